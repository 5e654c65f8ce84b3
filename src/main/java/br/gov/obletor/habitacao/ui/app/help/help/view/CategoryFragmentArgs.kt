/*
 * Typed holder for CategoryFragment's navigation arguments. It converts them to and from Bundle
 * and SavedStateHandle under the keys "theme", "category" and "ids". Only the ids key is required.
 * A missing ids key throws IllegalArgumentException, while a missing theme or category becomes
 * null.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
    val ids: IntArray?,
    val theme: String? = null,
    val category: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("theme", this.theme)
        result.putString("category", this.category)
        result.putIntArray("ids", this.ids)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("theme", this.theme)
        result.set("category", this.category)
        result.set("ids", this.ids)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val __theme : String?
            if (bundle.containsKey("theme")) {
                __theme = bundle.getString("theme")
            } else {
                __theme = null
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            // containsKey tells a missing key from one stored with null. A present key holding
            // null still gives null ids without throwing.
            val __ids : IntArray?
            if (bundle.containsKey("ids")) {
                __ids = bundle.getIntArray("ids")
            } else {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            }
            // ids is the first constructor parameter, while the bundle keys are read in a
            // different order.
            return CategoryFragmentArgs(__ids, __theme, __category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
            val __theme : String?
            if (savedStateHandle.contains("theme")) {
                // The indexed get is cast to the declared variable type without a check.
                __theme = savedStateHandle["theme"]
            } else {
                __theme = null
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
            } else {
                __category = null
            }
            val __ids : IntArray?
            if (savedStateHandle.contains("ids")) {
                __ids = savedStateHandle["ids"]
            } else {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__ids, __theme, __category)
        }
    }
}
