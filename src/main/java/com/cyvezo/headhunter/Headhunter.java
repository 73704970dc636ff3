/*
 * Registers the mod under MODID, holds the two constants CorpseEntityMixin combines into held-item
 * damage, and logs text at info level.
 */
package com.cyvezo.headhunter;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Headhunter.MODID)
public class Headhunter {
    public static final String MODID = "headhunter";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Flat base added after the armor-scaled part, so with no helmet the damage amount is exactly
     * 5.
     */
    public static final int DECAP_DURABILITY_DAMAGE = 5;
    public static final double DECAP_DAMAGE_PER_ARMOR_POINT = 0.5;

    public Headhunter(FMLJavaModLoadingContext context) {
    }

    public static void log(String string) {
        LOGGER.info(string);
    }

    public static void log(Object object) {
        Headhunter.log(object.toString());
    }
}
