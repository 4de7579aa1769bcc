/*
 * A ground block that accepts any plant, counts as fertile and adds a fixed tooltip line. When a
 * player breaks it holding the pitchfork, the tool loses one point before normal removal runs.
 */
package com.garnerel.bewarethedark.blocks.turf;

import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class SandyTurfBlock extends Block {

    public SandyTurfBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The fixed line is added first, so it sits above any lines the parent adds.
        tooltip.add(new StringTextComponent("A chunk of ground."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable)
    {
        // True for every plant type, side and position, so no plant is refused here.
        return true;
    }
    
    @Override
    public boolean isFertile(BlockState state, IBlockReader world, BlockPos pos)
    {
        // Fertile whatever the state or position.
        return true;
    }
    
    /**
     * The charge applies on every call with a pitchfork, whatever willHarvest is, and the parent's
     * result is returned unchanged.
     */
    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
       
   	    //Digging up turf with the pitchfork costs it one point of durability
        ItemStack pitchforkstack = player.func_184582_a(EquipmentSlotType.MAINHAND);
        // Item identity is compared with the registered PITCHFORK object; any other main-hand item
        // skips the charge.
        if (pitchforkstack.func_77973_b() == ItemInit.PITCHFORK.get()) {
   			        player.func_184614_ca().func_222118_a(1, player, (stack)-> {
   			            stack.func_213361_c(EquipmentSlotType.MAINHAND);
   			        });
    }
        return super.removedByPlayer(state, world, pos, player, willHarvest, fluid);

   }
}
