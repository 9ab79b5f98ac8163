/*
 * A dictionary entry for display that implements Definition and parcels itself by hand so it can
 * pass between screens. writeToParcel and the Parcel constructor must read and write the fields in
 * exactly the same order and with the same types. The helper methods pull the first entries out of
 * the nested translation tree.
 */
package com.nordenex.screen

import android.os.Parcel
import android.os.Parcelable
import com.nordenex.data.database.dictionary.Definition
import com.nordenex.screen.data.ActualTranslation
import com.nordenex.screen.data.InnerRoot
import com.nordenex.screen.data.Translation
import kotlinx.parcelize.parcelableCreator

data class ViewDefinition(
    override val index: Int,
    override val translationXml: String,
    override val presentation: String,
    override val searchDeficient: String,
    override val searchPlene: String,
    val additionalTranslations: List<ActualTranslation>,
    val mainTranslation: ActualTranslation,
    val translation: Translation,
    override var favorite: Boolean,
    override val mainLanguage: Boolean
) : Definition, Parcelable {

    /**
     * Reads the fields in the same order writeToParcel wrote them. Any null string triggers the !!
     * and throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        index = parcel.readInt(),
        translationXml = parcel.readString()!!,
        presentation = parcel.readString()!!,
        searchDeficient = parcel.readString()!!,
        searchPlene = parcel.readString()!!,
        additionalTranslations = (IntArray(parcel.readInt())
            .map {
                // IntArray only supplies the stored count. Each map step reads the next
                // ActualTranslation, so a count of 3 consumes three records before mainTranslation
                // is read.
                parcelableCreator<ActualTranslation>().createFromParcel(parcel)
            }),
        mainTranslation = parcelableCreator<ActualTranslation>().createFromParcel(parcel),
        translation = parcelableCreator<Translation>().createFromParcel(parcel),
        favorite = parcel.readInt() != 0,
        mainLanguage = parcel.readInt() != 0
    )

    /**
     * first() throws NoSuchElementException if either nested list is empty. Callers must make sure
     * the translation holds at least one entry at both levels.
     */
    fun firstTranslationFirstDefinition(): ActualTranslation {
        return translation.root.r.first().t.first()

    }
    fun firstTranslationAllDefinitions(): List<ActualTranslation> {
        // Throws in the same way if the outer list is empty.
        return translation.root.r.first().t
    }

    fun definitions(): List<InnerRoot> {
        return translation.root.r
    }

    /**
     * The nested objects are written directly, with no type header. The reader therefore uses the
     * matching concrete creators rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(translationXml)
        parcel.writeString(presentation)
        parcel.writeString(searchDeficient)
        parcel.writeString(searchPlene)
        // The size is written before the elements, so the reader knows how many ActualTranslation
        // records to read.
        parcel.writeInt(additionalTranslations.size)
        for (additionalTranslation in additionalTranslations){
            additionalTranslation.writeToParcel(parcel,flags)
        }
        mainTranslation.writeToParcel(parcel, flags)
        translation.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (mainLanguage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it unparcels a ViewDefinition.
     */
    companion object CREATOR : Parcelable.Creator<ViewDefinition> {
        override fun createFromParcel(parcel: Parcel): ViewDefinition {
            return ViewDefinition(parcel)
        }

        override fun newArray(size: Int): Array<ViewDefinition?> {
            return arrayOfNulls(size)
        }
    }

}
