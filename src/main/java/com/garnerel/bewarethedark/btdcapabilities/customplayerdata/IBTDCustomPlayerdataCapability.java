/*
 * Declares the read and write methods for one player's mod data: a setter and an int getter for
 * truedarkness and for each of twenty-one recipe unlocks, plus a hunger tick that can be added to
 * or replaced. The capability is exposed as this type, so other code works with player data only
 * through these methods.
 */
package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

public interface IBTDCustomPlayerdataCapability {


    //Custom playerdata capability interface for Beware the Dark
    //Flag values - truedarkness, recipe lock/unlock
    //True darkness
    void truedarkness(int amount);

    //Recipe unlocks
    void unlockshovelrecipe(int amount);
    void unlockpitchforkrecipe(int amount);
    void unlockcompassrecipe(int amount);

    void unlockhealingsalverecipe(int amount);

    void unlockfishingrodrecipe(int amount);
    void unlockbasicfarmrecipe(int amount);
    void unlockimprovedfarmrecipe(int amount);

    void unlockspearrecipe(int amount);
    void unlocklogsuitrecipe(int amount);

    void unlockchestrecipe(int amount);
    void unlocksignrecipe(int amount);
    void unlockboardsrecipe(int amount);
    void unlockroperecipe(int amount);
    void unlockcutstonerecipe(int amount);

    void unlockopulentpickaxerecipe(int amount);
    void unlockluxuryaxerecipe(int amount);
    void unlockregalshovelrecipe(int amount);

        void unlockpumpkinlanternrecipe(int amount);
        void unlockcobblestonesrecipe(int amount);
        void unlockwoodenflooringrecipe(int amount);
        void unlockpaperrecipe(int amount);

    //Hunger tracker tick
    void incrementhungertick(int amount);

    /**
     * Replaces the counter, while incrementhungertick adds to it; loading from NBT uses this one.
     */
    void sethungertick(int amount);


    //Values
    int gettruedarknessvalue();
    /**
     * Despite the is prefix, these return int values, not booleans, exactly as stored by the
     * matching setter.
     */
    int getisshovelrecipeunlocked();
    int getispitchforkrecipeunlocked();
    int getiscompassrecipeunlocked();
    int getishealingsalverecipeunlocked();
    int getisfishingrodrecipeunlocked();
    int getisbasicfarmrecipeunlocked();
    int getisimprovedfarmrecipeunlocked();
    int getisspearrecipeunlocked();
    int getislogsuitrecipeunlocked();
    int getischestrecipeunlocked();
    int getissignrecipeunlocked();
    int getisboardsrecipeunlocked();
    int getisroperecipeunlocked();
    int getiscutstonerecipeunlocked();
    int getisopulentpickaxerecipeunlocked();
    int getisluxuryaxerecipeunlocked();
    int getisregalshovelrecipeunlocked();
    int getispumpkinlanternrecipeunlocked();
    int getiscobblestonesrecipeunlocked();
    int getiswoodenflooringrecipeunlocked();
    int getispaperrecipeunlocked();

    /**
     * Returns the hunger counter as accumulated by incrementhungertick or as last set by
     * sethungertick.
     */
    int gethungertickvalue();
}
