// Stand-in for the game's item stack.
package net.minecraft.world.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("air");

	public final String item;
	public final List<String> tags;
	public final Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
	public int damage, maxDamage;
	private CompoundTag tag;

	public ItemStack(String item, String... tags) {
		this.item = item;
		this.tags = List.of(tags);
	}

	/**
	 * Counts a stack worn to its maximum damage as empty. The game's stack instead becomes empty
	 * because breaking shrinks its count.
	 */
	public boolean m_41619_() {
		return this == f_41583_ || maxDamage > 0 && damage >= maxDamage;
	}

	public boolean m_204117_(String tag) {
		return !m_41619_() && tags.contains(tag);
	}

	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		return modifiers;
	}

	public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (maxDamage > 0 && (damage += amount) >= maxDamage) onBroken.accept(entity);
	}

	@Override
	public String toString() {
		return tag == null ? item : item + tag;
	}
}
