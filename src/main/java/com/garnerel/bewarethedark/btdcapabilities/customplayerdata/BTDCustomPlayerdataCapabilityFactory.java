/*
 * Stores one player's mod data as plain int fields: a truedarkness value, twenty-one recipe-unlock
 * values and a hunger tick counter, all starting at 0. Every setter overwrites its field with the
 * given number, except incrementhungertick, which adds to the counter, and every getter returns
 * its field unchanged. The provider creates one instance, reads it through the getters when saving
 * to NBT and fills it through the setters when loading. No value is range-checked, so callers
 * decide what each number means.
 */
package com.garnerel.bewarethedark.btdcapabilities.customplayerdata;

    /**
     * Instances hold the data themselves, and the provider creates one directly with new for each
     * provider it builds.
     */
    public class BTDCustomPlayerdataCapabilityFactory implements IBTDCustomPlayerdataCapability {

        //Flag values - truedarkness, recipe lock/unlock
        private int truedarkness = 0;
        /**
         * Each unlock field has one setter, one getter, one NBT key in the provider and one
         * interface entry; a new flag needs all four, or it will not survive a save and reload.
         */
        private int unlockshovelrecipe = 0;
        private int unlockpitchforkrecipe = 0;
        private int unlockcompassrecipe = 0;
        private int unlockhealingsalverecipe = 0;
        private int unlockfishingrodrecipe = 0;
        private int unlockbasicfarmrecipe = 0;
        private int unlockimprovedfarmrecipe = 0;
        private int unlockspearrecipe = 0;
        private int unlocklogsuitrecipe = 0;
        private int unlockchestrecipe = 0;
        private int unlocksignrecipe = 0;
        private int unlockboardsrecipe = 0;
        private int unlockroperecipe = 0;
        private int unlockcutstonerecipe = 0;
        private int unlockopulentpickaxerecipe = 0;
        private int unlockluxuryaxerecipe = 0;
        private int unlockregalshovelrecipe = 0;
        private int unlockpumpkinlanternrecipe = 0;
        private int unlockcobblestonesrecipe = 0;
        private int unlockwoodenflooringrecipe = 0;
        private int unlockpaperrecipe = 0;
        //Hunger tracker value
        private int hungertick = 0;

            /**
             * Plain overwrite with no bounds: any int, including a negative one, is kept as given
             * and later saved as is.
             */
            @Override
            public void truedarkness(int amount) {
                this.truedarkness = amount;
            }

            /**
             * Unlock setters store whatever int they receive and nothing limits them to 0 and 1,
             * so a caller testing for exactly 1 would miss a stored 2.
             */
            @Override
            public void unlockshovelrecipe(int amount) {
                this.unlockshovelrecipe = amount;
            }

            @Override
            public void unlockpitchforkrecipe(int amount) {
                this.unlockpitchforkrecipe = amount;
            }

            @Override
            public void unlockcompassrecipe(int amount) {
                this.unlockcompassrecipe = amount;
            }

            @Override
            public void unlockhealingsalverecipe(int amount) {
                this.unlockhealingsalverecipe = amount;
            }

            @Override
            public void unlockfishingrodrecipe(int amount) {
                this.unlockfishingrodrecipe = amount;
            }

            @Override
            public void unlockbasicfarmrecipe(int amount) {
                this.unlockbasicfarmrecipe = amount;
            }

            @Override
            public void unlockimprovedfarmrecipe(int amount) {
                this.unlockimprovedfarmrecipe = amount;
            }

            @Override
            public void unlockspearrecipe(int amount) {
                this.unlockspearrecipe = amount;
            }

            @Override
            public void unlocklogsuitrecipe(int amount) {
                this.unlocklogsuitrecipe = amount;
            }

            @Override
            public void unlockchestrecipe(int amount) {
                this.unlockchestrecipe = amount;
            }

            @Override
            public void unlocksignrecipe(int amount) {
                this.unlocksignrecipe = amount;
            }

            @Override
            public void unlockboardsrecipe(int amount) {
                this.unlockboardsrecipe = amount;
            }

            @Override
            public void unlockroperecipe(int amount) {
                this.unlockroperecipe = amount;
            }

            @Override
            public void unlockcutstonerecipe(int amount) {
                this.unlockcutstonerecipe = amount;
            }

            @Override
            public void unlockopulentpickaxerecipe(int amount) {
                this.unlockopulentpickaxerecipe = amount;
            }

            @Override
            public void unlockluxuryaxerecipe(int amount) {
                this.unlockluxuryaxerecipe = amount;
            }

            @Override
            public void unlockregalshovelrecipe(int amount) {
                this.unlockregalshovelrecipe = amount;
            }

            @Override
            public void unlockpumpkinlanternrecipe(int amount) {
                this.unlockpumpkinlanternrecipe = amount;
            }

            @Override
            public void unlockcobblestonesrecipe(int amount) {
                this.unlockcobblestonesrecipe = amount;
            }
            @Override
            public void unlockwoodenflooringrecipe(int amount) {
                this.unlockwoodenflooringrecipe = amount;
            }

            @Override
            public void unlockpaperrecipe(int amount) {
                this.unlockpaperrecipe = amount;
            }

            /**
             * Adds to the running count instead of replacing it: with hungertick at 5,
             * incrementhungertick(3) leaves 8, and a negative amount lowers it. Java int addition
             * wraps, so Integer.MAX_VALUE plus 1 becomes Integer.MIN_VALUE.
             */
            @Override
            public void incrementhungertick(int amount) {
                this.hungertick += amount;
            }

            /**
             * Replaces the count outright; the provider calls this when loading so the saved value
             * is restored, and a caller can pass 0 to restart counting.
             */
            @Override
            public void sethungertick(int amount) {

                this.hungertick = amount;

        }


        //Values
            @Override
            public int  gettruedarknessvalue() {
                // Returns the stored number exactly as last set, which is 0 until something sets
                // it.
                return this.truedarkness;
            }

            @Override
            public int getisshovelrecipeunlocked() {
                // Unlock getters return ints, not booleans, so the value read back is exactly the
                // last int passed to the matching setter or loaded from NBT.
                return this.unlockshovelrecipe;
            }

            @Override
            public int getispitchforkrecipeunlocked() {
                return this.unlockpitchforkrecipe;
            }

            @Override
            public int getiscompassrecipeunlocked() {
                return this.unlockcompassrecipe;
            }

            @Override
            public int getishealingsalverecipeunlocked() {
                return this.unlockhealingsalverecipe;
            }

            @Override
            public int getisfishingrodrecipeunlocked() {
                return this.unlockfishingrodrecipe;
            }

            @Override
            public int getisbasicfarmrecipeunlocked() {
                return this.unlockbasicfarmrecipe;
            }

            @Override
            public int getisimprovedfarmrecipeunlocked() {
                return this.unlockimprovedfarmrecipe;
            }

            @Override
            public int getisspearrecipeunlocked() {
                return this.unlockspearrecipe;
            }

            @Override
            public int getislogsuitrecipeunlocked() {
                return this.unlocklogsuitrecipe;
            }

            @Override
            public int getischestrecipeunlocked() {
                return this.unlockchestrecipe;
            }

            @Override
            public int getissignrecipeunlocked() {
                return this.unlocksignrecipe;
            }

            @Override
            public int getisboardsrecipeunlocked() {
                return this.unlockboardsrecipe;
            }

            @Override
            public int getisroperecipeunlocked() {
                return this.unlockroperecipe;
            }

            @Override
            public int getiscutstonerecipeunlocked() {
                return this.unlockcutstonerecipe;
            }

            @Override
            public int getisopulentpickaxerecipeunlocked() {
                return this.unlockopulentpickaxerecipe;
            }

            @Override
            public int getisluxuryaxerecipeunlocked() {
                return this.unlockluxuryaxerecipe;
            }

            @Override
            public int getisregalshovelrecipeunlocked() {
                return this.unlockregalshovelrecipe;
            }

            @Override
        public int getispumpkinlanternrecipeunlocked() {
                return this.unlockpumpkinlanternrecipe;
        }

            @Override
            public int getiscobblestonesrecipeunlocked() {
                return this.unlockcobblestonesrecipe;
            }
            @Override
            public int getiswoodenflooringrecipeunlocked() {
                return this.unlockwoodenflooringrecipe;
            }
            @Override
            public int getispaperrecipeunlocked() {
                return this.unlockpaperrecipe;
            }


            @Override
            public int gethungertickvalue() {
            // Returns the raw accumulated count; nothing in this class resets it, so it grows with
            // each positive increment until a caller sets it.
            return this.hungertick;
            }

        }
