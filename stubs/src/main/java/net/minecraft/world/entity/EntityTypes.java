// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
    public static final EntityType<Player> PLAYER = EntityType.Builder.<Player>of((type, level) -> null, MobCategory.MISC)
            .sized(0.6F, 1.8F).build(key("player"));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = EntityType.Builder.of(LightningBolt::new, MobCategory.MISC)
            .sized(0.0F, 0.0F).build(key("lightning_bolt"));

    private static ResourceKey<EntityType<?>> key(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    }
}
