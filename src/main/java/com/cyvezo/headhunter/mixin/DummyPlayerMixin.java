/*
 * Backs DummyPlayerAccessor with one field: CorpseRendererMixin sets it on each lookup, and
 * PlayerRendererMixin reads it, treating null as no corpse attached.
 */
package com.cyvezo.headhunter.mixin;

import com.cyvezo.headhunter.access.DummyPlayerAccessor;

import de.maxhenkel.corpse.entities.CorpseEntity;
import de.maxhenkel.corpse.entities.DummyPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Stores the CorpseEntity reference on the DummyPlayer that will be rendered. */
@Mixin(DummyPlayer.class)
public class DummyPlayerMixin implements DummyPlayerAccessor {

	/**
	 * Null until a corpse is first attached.
	 */
	@Unique
	private CorpseEntity corpse;

	@Override
	public void setCorpse(CorpseEntity corpse) {
		this.corpse = corpse;
	}

	@Override
	public CorpseEntity getCorpse() {
		return this.corpse;
	}
}
