/*
 * Checks that every mod entity type gets its own renderer class and that each texture those
 * renderers can pick exists on the classpath. It also checks the Herobrine model's head rotation,
 * the file naming for the cow, pig and chicken climate variants, and that wolves show the same
 * texture angry or calm. Texture identifiers are gathered into one list and looked up as /assets/
 * resources at the end.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.example.realbrine.client.entity.HerobrineChickenRenderer;
import com.example.realbrine.client.entity.HerobrineCowRenderer;
import com.example.realbrine.client.entity.HerobrineEntityModel;
import com.example.realbrine.client.entity.HerobrineEntityRenderState;
import com.example.realbrine.client.entity.HerobrineEntityRenderer;
import com.example.realbrine.client.entity.HerobrineHuskRenderer;
import com.example.realbrine.client.entity.HerobrinePigRenderer;
import com.example.realbrine.client.entity.HerobrineSheepRenderer;
import com.example.realbrine.client.entity.HerobrineVillagerRenderer;
import com.example.realbrine.client.entity.HerobrineWolfRenderer;
import com.example.realbrine.client.entity.HerobrineZombieRenderer;
import com.example.realbrine.entity.ModEntityTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.client.renderer.entity.state.CowRenderState;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.client.renderer.entity.state.SheepRenderState;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class RendererTest extends GameTest {
    @Test
    void renderersMapEveryVariantToAShippedTexture() {
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // assertInstanceOf fails on a wrong or missing renderer and returns it already cast, so
        // the typed calls below need no casts.
        HerobrineEntityRenderer herobrine = assertInstanceOf(HerobrineEntityRenderer.class, renderers.get(ModEntityTypes.HEROBRINE));
        HerobrineCowRenderer cow = assertInstanceOf(HerobrineCowRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_COW));
        HerobrinePigRenderer pig = assertInstanceOf(HerobrinePigRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_PIG));
        HerobrineChickenRenderer chicken = assertInstanceOf(HerobrineChickenRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_CHICKEN));
        HerobrineWolfRenderer wolf = assertInstanceOf(HerobrineWolfRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_WOLF));
        HerobrineSheepRenderer sheep = assertInstanceOf(HerobrineSheepRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_SHEEP));
        HerobrineVillagerRenderer villager = assertInstanceOf(HerobrineVillagerRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_VILLAGER));
        HerobrineZombieRenderer zombie = assertInstanceOf(HerobrineZombieRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_ZOMBIE));
        HerobrineHuskRenderer husk = assertInstanceOf(HerobrineHuskRenderer.class, renderers.get(ModEntityTypes.HEROBRINE_HUSK));

        // The Herobrine model is baked from its layer and turns its head in radians.
        HerobrineEntityModel model = herobrine.getModel();
        HerobrineEntityRenderState state = herobrine.createRenderState();
        // 90 degrees of yaw becomes 90 × π/180 = π/2, about 1.5708 radians, on the head part, to
        // within 1e-6.
        state.yRot = 90.0F;
        model.setupAnim(state);
        assertEquals((float) Math.PI / 2.0F, model.root().getChild("head").yRot, 1.0E-6F);

        // A mutable list, since the loops below append to it; its order matters because a later
        // check indexes from its end. The husk is queried with a ZombieRenderState, the same state
        // type as the zombie.
        List<Identifier> textures = new ArrayList<>(List.of(herobrine.getTextureLocation(state),
                sheep.getTextureLocation(new SheepRenderState()), villager.getTextureLocation(new VillagerRenderState()),
                zombie.getTextureLocation(new ZombieRenderState()), husk.getTextureLocation(new ZombieRenderState())));
        // Each climate variant names its file differently: the cow puts the variant last
        // (cow_cold.png), while pig and chicken put it first (cold_pig.png, cold_chicken.png).
        for (String variant : List.of("temperate", "cold", "warm")) {
            CowRenderState cowState = new CowRenderState();
            PigRenderState pigState = new PigRenderState();
            ChickenRenderState chickenState = new ChickenRenderState();
            cowState.variant = variant;
            pigState.variant = variant;
            chickenState.variant = variant;
            assertEquals(RealBrineExe.id("textures/entity/cow/cow_" + variant + ".png"), cow.getTextureLocation(cowState));
            assertEquals(RealBrineExe.id("textures/entity/pig/" + variant + "_pig.png"), pig.getTextureLocation(pigState));
            assertEquals(RealBrineExe.id("textures/entity/chicken/" + variant + "_chicken.png"), chicken.getTextureLocation(chickenState));
            textures.addAll(List.of(cow.getTextureLocation(cowState), pig.getTextureLocation(pigState), chicken.getTextureLocation(chickenState)));
        }
        // For each wolf variant the angry texture must equal the calm one, so no separate angry
        // file exists; the angry and tame textures, two per variant, go on the list.
        for (String variant : List.of("pale", "ashen", "black", "chestnut", "rusty", "snowy", "spotted", "striped", "woods")) {
            WolfRenderState wolfState = new WolfRenderState();
            wolfState.variant = variant;
            wolfState.angry = true;
            Identifier angry = wolf.getTextureLocation(wolfState);
            wolfState.angry = false;
            assertEquals(wolf.getTextureLocation(wolfState), angry);
            wolfState.tame = true;
            textures.addAll(List.of(angry, wolf.getTextureLocation(wolfState)));
        }
        // The nine wolf variants add the last 18 entries, angry then tame: size-18 is pale,
        // size-17 pale tame, size-16 ashen, so size-15 is ashen tame.
        assertEquals(RealBrineExe.id("textures/entity/wolf/wolf_ashen_tame.png"), textures.get(textures.size() - 15));
        for (Identifier texture : textures) {
            // Each identifier must map to /assets/<namespace>/<path> on the test classpath, so a
            // texture named in code but not shipped fails with its identifier as the message.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.getPath()), texture.toString());
        }
    }
}
