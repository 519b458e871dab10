/*
 * Defines the fixed set of autocomplete kinds as stateless singletons, each made Parcelable on its
 * own. Each subclass writes one marker int, and its creator reads and discards that int and then
 * returns the same singleton, so identity checks and when-branches keep working after a round
 * trip. The sealed base declares no CREATOR. Parcel's readParcelable finds the creator through the
 * concrete subclass name that writeParcelable wrote, so every object needs its own @JvmField
 * CREATOR.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class SCAutoCompleteType : Parcelable {

    object JobTittle : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<JobTittle> = JobTittleCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class JobTittleCreator : Parcelable.Creator<JobTittle> {

            override fun createFromParcel(parcel: Parcel): JobTittle {
                // The marker is read only to move the parcel position past what writeToParcel
                // wrote; its value is not checked, so any int is accepted.
                parcel.readInt()
                // Returning the object instead of building one keeps a single JobTittle instance
                // in the process.
                return JobTittle
            }

            override fun newArray(size: Int): Array<JobTittle?> = arrayOfNulls(size)
        }
    }

    object Company : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = CompanyCreator()

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class CompanyCreator : Parcelable.Creator<Company> {

            override fun createFromParcel(parcel: Parcel): Company {
                // Skipping this read would leave the marker unread, and the next value the caller
                // takes from the parcel would be misaligned by four bytes.
                parcel.readInt()
                return Company
            }

            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }

    object What : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<What> = WhatCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class WhatCreator : Parcelable.Creator<What> {

            override fun createFromParcel(parcel: Parcel): What {
                parcel.readInt()
                // This is the same singleton as before the round trip, so equality with What
                // holds.
                return What
            }

            override fun newArray(size: Int): Array<What?> = arrayOfNulls(size)
        }
    }

    object Where : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<Where> = WhereCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class WhereCreator : Parcelable.Creator<Where> {

            /**
             * Where is recovered by reading its one-int payload; pairing writeInt with readInt is
             * the whole format for this type.
             */
            override fun createFromParcel(parcel: Parcel): Where {
                parcel.readInt()
                return Where
            }

            override fun newArray(size: Int): Array<Where?> = arrayOfNulls(size)
        }
    }

    object Skills : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<Skills> = SkillsCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SkillsCreator : Parcelable.Creator<Skills> {

            override fun createFromParcel(parcel: Parcel): Skills {
                // Consumes exactly one int, matching the single writeInt in writeToParcel above.
                parcel.readInt()
                return Skills
            }

            /**
             * newArray returns an array of nulls of the requested size; size 0 gives an empty
             * array.
             */
            override fun newArray(size: Int): Array<Skills?> = arrayOfNulls(size)
        }
    }

    object LocationsList : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<LocationsList> = LocationsListCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class LocationsListCreator : Parcelable.Creator<LocationsList> {

            /**
             * LocationsList comes back as the identical object; the marker says nothing about
             * which subtype was written, and only the class name does.
             */
            override fun createFromParcel(parcel: Parcel): LocationsList {
                parcel.readInt()
                return LocationsList
            }

            override fun newArray(size: Int): Array<LocationsList?> = arrayOfNulls(size)
        }
    }

    object SectorsList : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<SectorsList> = SectorsListCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SectorsListCreator : Parcelable.Creator<SectorsList> {

            /**
             * If writeToParcel is changed to write more than one value, the same values must be
             * read here in the same order.
             */
            override fun createFromParcel(parcel: Parcel): SectorsList {
                parcel.readInt()
                return SectorsList
            }

            override fun newArray(size: Int): Array<SectorsList?> = arrayOfNulls(size)
        }
    }

    object SearchBarWhat : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhat> = SearchBarWhatCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SearchBarWhatCreator : Parcelable.Creator<SearchBarWhat> {

            /**
             * SearchBarWhat is a separate singleton from What, so a round trip never turns one
             * into the other.
             */
            override fun createFromParcel(parcel: Parcel): SearchBarWhat {
                parcel.readInt()
                return SearchBarWhat
            }

            override fun newArray(size: Int): Array<SearchBarWhat?> = arrayOfNulls(size)
        }
    }

    object SearchBarWhere : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhere> = SearchBarWhereCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SearchBarWhereCreator : Parcelable.Creator<SearchBarWhere> {

            override fun createFromParcel(parcel: Parcel): SearchBarWhere {
                parcel.readInt()
                // Returns SearchBarWhere itself once the marker is consumed.
                return SearchBarWhere
            }

            override fun newArray(size: Int): Array<SearchBarWhere?> = arrayOfNulls(size)
        }
    }

    object SearchBarLocationsList : SCAutoCompleteType() {

        /**
         * This static CREATOR is what a reader finds when the written class name is
         * SearchBarLocationsList.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarLocationsList> = SearchBarLocationsListCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SearchBarLocationsListCreator : Parcelable.Creator<SearchBarLocationsList> {

            override fun createFromParcel(parcel: Parcel): SearchBarLocationsList {
                parcel.readInt()
                return SearchBarLocationsList
            }

            override fun newArray(size: Int): Array<SearchBarLocationsList?> = arrayOfNulls(size)
        }
    }

    object SearchBarSectorsList : SCAutoCompleteType() {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarSectorsList> = SearchBarSectorsListCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Singleton carries no state; only a marker is written
            dest.writeInt(1)
        }

        class SearchBarSectorsListCreator : Parcelable.Creator<SearchBarSectorsList> {

            override fun createFromParcel(parcel: Parcel): SearchBarSectorsList {
                // Reads and drops the marker before handing back the SearchBarSectorsList
                // singleton.
                parcel.readInt()
                return SearchBarSectorsList
            }

            override fun newArray(size: Int): Array<SearchBarSectorsList?> = arrayOfNulls(size)
        }
    }
}
