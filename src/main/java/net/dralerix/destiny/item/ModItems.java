/*
 * Registers a BlockItem under the destiny namespace for each of three mod blocks. Each supplier
 * calls get() on its block only when the registry fires.
 */
package net.dralerix.destiny.item;

import net.dralerix.destiny.block.ModBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "destiny");

    public static final RegistryObject<Item> METALIGHT_BLOCK_ITEM = ITEMS.register("metalight_block",
            () -> new BlockItem(ModBlocks.METALIGHT_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UNSTABLE_METALIGHT_BLOCK_ITEM = ITEMS.register("unstable_metalight_block",
            () -> new BlockItem(ModBlocks.UNSTABLE_METALIGHT_BLOCK.get(), new Item.Properties()));

    /**
     * The item id is meteor_rock, not the meteor_block wording used in the field and block names.
     */
    public static final RegistryObject<Item> METEOR_BLOCK_ITEM = ITEMS.register("meteor_rock",
            () -> new BlockItem(ModBlocks.METEOR_BLOCK.get(), new Item.Properties()));
}
