/*
 * Exercises the mod's corpse head feature on the stub game: each test gets a fresh corpse whose
 * helmet carries 2.5 armor and a sneaking player holding a sword-tagged tool with 250 durability,
 * then calls interact, save and load, or render and checks drops, equipment, tool damage, open
 * count and drawn parts. JUnit builds the fields anew for every test, so no state carries over.
 */
package com.cyvezo.headhunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvezo.headhunter.access.ICorpseHead;

import de.maxhenkel.corpse.corelib.death.Death;
import de.maxhenkel.corpse.entities.CorpseEntity;
import de.maxhenkel.corpse.entities.CorpseRenderer;

import launch.Example;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

import org.junit.Test;

/** The mod's jobs, through the mixins the host applies. */
public class HeadhunterTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	private final Death death = Example.death(2.5);
	private final CorpseEntity corpse = new CorpseEntity(death);
	private final Player player = Example.player(ItemTags.f_271388_);

	@Test
	public void takesTheHeadOnce() {
		assertEquals(InteractionResult.SUCCESS, corpse.interact(player, HAND));
		corpse.interact(player, HAND);
		// The first call drops a head naming the dead player, plus the helmet. The second call
		// finds no head and falls through to opening the corpse, so opened is 1.
		assertEquals("[player_head{SkullOwner={Id=" + death.getPlayerUUID() + ", Name=Steve}}, iron_helmet]", corpse.drops.toString());
		assertTrue(death.getArmorInventory().get(3).m_41619_() && corpse.getEquipment().get(5).m_41619_());
		assertEquals(7, player.m_21120_(HAND).damage);
		assertEquals(1, corpse.opened);
	}

	@Test
	public void axeWithoutHelmetCostsFiveAndWornOutToolsBreak() {
		CorpseEntity bare = new CorpseEntity(Example.death(0));
		Player axe = Example.player(ItemTags.f_271207_);
		bare.interact(axe, HAND);
		assertEquals(1, bare.drops.size());
		assertEquals(5, axe.m_21120_(HAND).damage);
		// 245 plus the 7 that a helmeted take costs reaches the 250 maximum, so the sword breaks
		// and the stub records the hand.
		player.m_21120_(HAND).damage = 245;
		corpse.interact(player, HAND);
		assertTrue(player.m_21120_(HAND).m_41619_());
		assertEquals(HAND, player.broken);
	}

	@Test
	public void notSneakingOrNoSwordOrAxeOpensTheCorpse() {
		player.sneaking = false;
		corpse.interact(player, HAND);
		corpse.interact(Example.player("pickaxes"), HAND);
		assertEquals(2, corpse.opened);
		// Neither call may take the head.
		assertTrue(((ICorpseHead) corpse).corpse$hasHead());
	}

	@Test
	public void keepsTheHeadState() {
		corpse.interact(player, HAND);
		CompoundTag tag = new CompoundTag();
		corpse.addAdditionalSaveData(tag);
		CorpseEntity loaded = new CorpseEntity(death);
		loaded.readAdditionalSaveData(tag);
		assertEquals(false, ((ICorpseHead) loaded).corpse$hasHead());
		// An empty tag shows that a save with no head entry leaves the corpse with its head.
		tag.clear();
		loaded.readAdditionalSaveData(tag);
		assertTrue(((ICorpseHead) loaded).corpse$hasHead());
	}

	@Test
	public void drawsTheCorpseHeadlessOnceTaken() {
		CorpseRenderer renderer = new CorpseRenderer();
		assertEquals("[head, hat, iron_helmet]", Example.draw(renderer, corpse).toString());
		corpse.interact(player, HAND);
		// The dummy player was cached with a copy of the helmet at the first draw, so the empty
		// result does not come only from the corpse's cleared equipment.
		assertTrue(Example.draw(renderer, corpse).isEmpty());
	}
}
