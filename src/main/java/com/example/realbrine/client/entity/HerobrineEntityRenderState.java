/*
 * Holds per-frame drawing data for the Herobrine mob and adds no fields to the living-entity
 * state.
 */
package com.example.realbrine.client.entity;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public final class HerobrineEntityRenderState extends LivingEntityRenderState {
}
