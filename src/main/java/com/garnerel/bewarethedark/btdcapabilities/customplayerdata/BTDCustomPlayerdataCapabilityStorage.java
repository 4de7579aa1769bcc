/*
 * Saves and restores a player's recipe unlock data by copying twenty-one int values between an
 * IBTDCustomPlayerdataCapability instance and a CompoundNBT. writeNBT reads each value through a
 * getter and stores it under a fixed string key. readNBT looks up the same keys and passes each
 * value to the matching unlock setter. The key strings are the only link between the two methods,
 * so a key renamed on one side alone will not carry its value across a save and load.
 */
package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class BTDCustomPlayerdataCapabilityStorage implements Capability.IStorage<IBTDCustomPlayerdataCapability> {

  /**
   * Always returns a new tag, never null. The capability and side arguments are unused, so every
   * side gets the same data.
   */
  @Override
  @Nullable
  public INBT writeNBT(Capability<IBTDCustomPlayerdataCapability> capability, IBTDCustomPlayerdataCapability instance, Direction side) {
    CompoundNBT tag = new CompoundNBT();

    // Each getter's int is stored unchanged. For example, if getisshovelrecipeunlocked returns 1,
    // the tag holds "isshovelunlocked" = 1, which readNBT later hands to unlockshovelrecipe(1).
    tag.func_74768_a("isshovelunlocked", instance.getisshovelrecipeunlocked());
    tag.func_74768_a("ispitchforkunlocked", instance.getispitchforkrecipeunlocked());
    tag.func_74768_a("iscompassunlocked", instance.getiscompassrecipeunlocked());
    tag.func_74768_a("ishealingsalveunlocked", instance.getishealingsalverecipeunlocked());
    tag.func_74768_a("isfishingrodunlocked", instance.getisfishingrodrecipeunlocked());
    tag.func_74768_a("isbasicfarmunlocked", instance.getisbasicfarmrecipeunlocked());
    tag.func_74768_a("isimprovedfarmunlocked", instance.getisimprovedfarmrecipeunlocked());
    tag.func_74768_a("isspearunlocked", instance.getisspearrecipeunlocked());
    tag.func_74768_a("islogsuitunlocked", instance.getislogsuitrecipeunlocked());
    tag.func_74768_a("ischestunlocked", instance.getischestrecipeunlocked());
    tag.func_74768_a("issignunlocked", instance.getissignrecipeunlocked());
    tag.func_74768_a("isboardsunlocked", instance.getisboardsrecipeunlocked());
    tag.func_74768_a("isropeunlocked", instance.getisroperecipeunlocked());
    tag.func_74768_a("iscutstoneunlocked", instance.getiscutstonerecipeunlocked());
    tag.func_74768_a("isopulentpickaxeunlocked", instance.getisopulentpickaxerecipeunlocked());
    tag.func_74768_a("isluxuryaxeunlocked", instance.getisluxuryaxerecipeunlocked());
    tag.func_74768_a("isregalshovelunlocked", instance.getisregalshovelrecipeunlocked());
    tag.func_74768_a("ispumpkinlanternunlocked", instance.getispumpkinlanternrecipeunlocked());
    tag.func_74768_a("iscobblestonesunlocked", instance.getiscobblestonesrecipeunlocked());
    tag.func_74768_a("iswoodenflooringunlocked", instance.getiswoodenflooringrecipeunlocked());
    tag.func_74768_a("ispaperunlocked", instance.getispaperrecipeunlocked());

    return tag;
  }

  /**
   * Restores values in place on the given instance rather than building a new one; the capability
   * and side are ignored.
   */
  @Override
  public void readNBT(Capability<IBTDCustomPlayerdataCapability> capability, IBTDCustomPlayerdataCapability instance, Direction side, INBT nbt) {
	    // Assumes nbt is the compound tag that writeNBT produced. Any other tag type throws
	    // ClassCastException here, and a null nbt fails on the first lookup.
	    CompoundNBT tag = (CompoundNBT) nbt;

      // Every key's value is passed on as read, including zero, so each setter is called once per
      // load rather than only for unlocked recipes.
      instance.unlockshovelrecipe(tag.func_74762_e("isshovelunlocked"));
      instance.unlockpitchforkrecipe(tag.func_74762_e("ispitchforkunlocked"));
      instance.unlockcompassrecipe(tag.func_74762_e("iscompassunlocked"));
      instance.unlockhealingsalverecipe(tag.func_74762_e("ishealingsalveunlocked"));
      instance.unlockfishingrodrecipe(tag.func_74762_e("isfishingrodunlocked"));
      instance.unlockbasicfarmrecipe(tag.func_74762_e("isbasicfarmunlocked"));
      instance.unlockimprovedfarmrecipe(tag.func_74762_e("isimprovedfarmunlocked"));
		  instance.unlockspearrecipe(tag.func_74762_e("isspearunlocked"));
      instance.unlocklogsuitrecipe(tag.func_74762_e("islogsuitunlocked"));
      instance.unlockchestrecipe(tag.func_74762_e("ischestunlocked"));
      instance.unlocksignrecipe(tag.func_74762_e("issignunlocked"));
      instance.unlockboardsrecipe(tag.func_74762_e("isboardsunlocked"));
      instance.unlockroperecipe(tag.func_74762_e("isropeunlocked"));
      instance.unlockcutstonerecipe(tag.func_74762_e("iscutstoneunlocked"));
      instance.unlockopulentpickaxerecipe(tag.func_74762_e("isopulentpickaxeunlocked"));
      instance.unlockluxuryaxerecipe(tag.func_74762_e("isluxuryaxeunlocked"));
      instance.unlockregalshovelrecipe(tag.func_74762_e("isregalshovelunlocked"));
      instance.unlockpumpkinlanternrecipe(tag.func_74762_e("ispumpkinlanternunlocked"));
      instance.unlockcobblestonesrecipe(tag.func_74762_e("iscobblestonesunlocked"));
      instance.unlockwoodenflooringrecipe(tag.func_74762_e("iswoodenflooringunlocked"));
      instance.unlockpaperrecipe(tag.func_74762_e("ispaperunlocked"));
  }
}
