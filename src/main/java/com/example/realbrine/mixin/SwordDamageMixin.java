/*
 * Halves the damage a player takes while using a sword, but only when the damage source is in
 * front of where the player is looking. The incoming amount is rewritten at the start of
 * Player.hurtServer, so the rest of that method works with the reduced value.
 */
package com.example.realbrine.mixin;

import com.example.realbrine.item.SwordBlocking;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Player.class)
public abstract class SwordDamageMixin {
	@ModifyVariable(
		method = "hurtServer",
		at = @At("HEAD"),
		argsOnly = true,
		ordinal = 0
	)
	private float realbrine$blockFrontalDamage(
		float amount,
		ServerLevel level,
		DamageSource source,
		float originalAmount
	) {
		Player player = (Player) (Object) this;
		// The reduction applies only while the player is using an item that SwordBlocking.isSword
		// accepts. Otherwise the amount passes through unchanged.
		if (!player.isUsingItem() || !SwordBlocking.isSword(player.getUseItem())) {
			return amount;
		}

		Vec3 sourcePos = source.getSourcePosition();
		// A source without a position can't be judged for direction, so its damage is not reduced.
		if (sourcePos == null) {
			return amount;
		}

		Vec3 towardAttacker = sourcePos.subtract(player.position());
		// A source at almost the player's own position gives a near-zero vector with no usable
		// direction, so its damage is not reduced.
		if (towardAttacker.lengthSqr() < 1.0E-6) {
			return amount;
		}

		// Halve damage coming from in front of the blocking player
		Vec3 forward = player.getViewVector(1.0F);
		// The dot product of the view vector and the unit vector toward the attacker is the cosine
		// of the angle between them. An attacker straight ahead gives 1, so 10 damage becomes 5.
		// An attacker directly behind gives -1, so the damage stays 10.
		return forward.dot(towardAttacker.normalize()) > 0.0 ? amount * 0.5F : amount;
	}
}
