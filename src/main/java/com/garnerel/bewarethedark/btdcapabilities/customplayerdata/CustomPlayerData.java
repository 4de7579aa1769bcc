/*
 * Holds four per-player int counters, each with a getter and a setter that replaces the value;
 * lantern fuel, poison immunity and light update also have add and subtract methods, hunger only
 * add. saveNBTData and loadNBTData write and read only hungertick, so the other three counters are
 * not carried through a save and load by these methods.
 */
package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

import net.minecraft.nbt.CompoundTag;

public class CustomPlayerData
{
    private int hungertick;
    private int poisonimmunitytick;
    private int lightupdatetick;
    private int lanternfuel;

    public int getHungerTick() {
        return hungertick;
    }

    public void addHungerTick(int add) {
        this.hungertick += add;
    }

    /**
     * Replaces the value rather than adding to it.
     */
    public void setHungerTick(int value) {
        this.hungertick = value;
    }

    public int getPoisonImmunityTick() {
        return poisonimmunitytick;
    }

    public void addPoisonImmunityTick(int add) {
        this.poisonimmunitytick += add;
    }

    public void subPoisonImmunityTick(int amount) {
        // There is no lower bound, so subtracting more than the current value leaves a negative
        // count.
        this.poisonimmunitytick -= amount;
    }

    public void setPoisonImmunityTick(int value) {
        this.poisonimmunitytick = value;
    }

    public int getLightUpdateTick() {
        return lightupdatetick;
    }

    public void addLightUpdateTick(int add) {
        this.lightupdatetick += add;
    }

    public void subLightUpdateTick(int amount) {
        this.lightupdatetick -= amount;
    }

    public void setLightUpdateTick(int value) {
        this.lightupdatetick = value;
    }

    public int getLanternFuel() {
        return lanternfuel;
    }

    public void addLanternFuel(int add) {
        this.lanternfuel += add;
    }

    public void subLanternFuel(int amount) {
        this.lanternfuel -= amount;
    }

    public void setLanternFuel(int value) {
        this.lanternfuel = value;
    }

    public void saveNBTData(CompoundTag nbt) {
        // The key "hungertick" must match the one read in loadNBTData, or a loaded value will not
        // be the saved one.
        nbt.m_128405_("hungertick", hungertick);
    }

    public void loadNBTData(CompoundTag nbt) {
        hungertick = nbt.m_128451_("hungertick");
    }
}
