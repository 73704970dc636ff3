// Stand-in for the game's part: a player takes a corpse's head.
package launch;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.corpse.corelib.death.Death;
import de.maxhenkel.corpse.entities.CorpseEntity;
import de.maxhenkel.corpse.entities.CorpseRenderer;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Example {
	public static Death death(double armor) {
		Death death = new Death(UUID.randomUUID(), "Steve");
		if (armor > 0) {
			ItemStack helmet = new ItemStack("iron_helmet");
			helmet.modifiers.put(Attributes.f_22284_, new AttributeModifier(armor));
			death.getArmorInventory().set(3, helmet);
		}
		return death;
	}

	public static Player player(String tag) {
		Player player = new Player();
		player.sneaking = true;
		ItemStack tool = new ItemStack("tool", tag);
		tool.maxDamage = 250;
		player.slots.set(0, tool);
		return player;
	}

	public static List<String> draw(CorpseRenderer renderer, CorpseEntity corpse) {
		MultiBufferSource buffer = new MultiBufferSource();
		renderer.render(corpse, 0, 0, new PoseStack(), buffer, 0);
		return buffer.drawn;
	}

	public static void main(String[] args) {
		CorpseEntity corpse = new CorpseEntity(death(2));
		CorpseRenderer renderer = new CorpseRenderer();
		List<String> before = draw(renderer, corpse);
		Player player = player(ItemTags.f_271388_);
		CompoundTag tag = new CompoundTag();
		System.out.println("result " + corpse.interact(player, InteractionHand.MAIN_HAND) + ", dropped " + corpse.drops);
		corpse.addAdditionalSaveData(tag);
		System.out.println("sword damage " + player.slots.get(0).damage + ", saved " + tag + ", drawn before " + before + ", after " + draw(renderer, corpse));
	}
}
