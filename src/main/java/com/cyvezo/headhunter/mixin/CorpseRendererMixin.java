/*
 * Intercepts the second CachedMap.get call in CorpseRenderer.render, still performs the lookup
 * with the same key and factory, and tags the returned DummyPlayer with its CorpseEntity so
 * PlayerRendererMixin can read that corpse's head state.
 */
package com.cyvezo.headhunter.mixin;

import com.cyvezo.headhunter.access.DummyPlayerAccessor;

import de.maxhenkel.corpse.corelib.CachedMap;
import de.maxhenkel.corpse.entities.CorpseEntity;
import de.maxhenkel.corpse.entities.CorpseRenderer;
import de.maxhenkel.corpse.entities.DummyPlayer;

import java.util.function.Supplier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Attaches the CorpseEntity reference to the DummyPlayer the corpse renderer fetches for it. */
@Mixin(CorpseRenderer.class)
public class CorpseRendererMixin {

	@Redirect(
			method = "render",
			remap = false,
			at = @At(
					value = "INVOKE",
					target = "Lde/maxhenkel/corpse/corelib/CachedMap;get(Ljava/lang/Object;Ljava/util/function/Supplier;)Ljava/lang/Object;",
					ordinal = 1,
					remap = false
			)
	)
	private Object attachCorpse(CachedMap<CorpseEntity, DummyPlayer> map, Object key, Supplier<DummyPlayer> factory) {
		CorpseEntity corpse = (CorpseEntity) key;
		// The corpse is set on every call, so a DummyPlayer returned from the cache points at the
		// corpse being rendered now.
		DummyPlayer player = map.get(corpse, factory);
		((DummyPlayerAccessor) player).setCorpse(corpse);
		return player;
	}
}
