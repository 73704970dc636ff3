// Stand-in for the game's NBT compound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Holds raw values, where the game's compound wraps each value in a tag.
 */
public class CompoundTag extends LinkedHashMap<String, Object> {
	public void m_128362_(String key, UUID value) {
		put(key, value);
	}

	public void m_128359_(String key, String value) {
		put(key, value);
	}

	public void m_128365_(String key, Object value) {
		put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		put(key, value);
	}

	public boolean m_128441_(String key) {
		return containsKey(key);
	}

	/** False when absent. */
	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(get(key));
	}
}
