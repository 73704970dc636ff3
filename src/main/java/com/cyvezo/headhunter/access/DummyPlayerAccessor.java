package com.cyvezo.headhunter.access;

import de.maxhenkel.corpse.entities.CorpseEntity;

/** Attach a reference to the originating CorpseEntity so render mixins can read its head state. */
public interface DummyPlayerAccessor {
    void setCorpse(CorpseEntity corpse);
    /**
     * Returns null until CorpseRendererMixin has attached a corpse.
     */
    CorpseEntity getCorpse();
}
