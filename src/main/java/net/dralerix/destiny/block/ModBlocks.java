package net.dralerix.destiny.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * ModItems and ModEvents read these entries through get(), which only works once registration has
 * completed. METEOR_BLOCK's id is meteor_rock, as its item's is.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "destiny");

    public static final RegistryObject<Block> METALIGHT_BLOCK = BLOCKS.register("metalight_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(3.0F)));

    public static final RegistryObject<Block> UNSTABLE_METALIGHT_BLOCK = BLOCKS.register("unstable_metalight_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(3.0F)));

    public static final RegistryObject<Block> METEOR_BLOCK = BLOCKS.register("meteor_rock",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(3.0F)));
}
