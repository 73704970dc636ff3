/*
 * Lets other code read and set a corpse's head-present flag.
 */
package com.cyvezo.headhunter.access;

public interface ICorpseHead {
    boolean corpse$hasHead();
    void corpse$setHasHead(boolean hasHead);
}
