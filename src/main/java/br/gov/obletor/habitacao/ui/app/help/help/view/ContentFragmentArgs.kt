/*
 * Holds four optional string navigation arguments for the help content screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys theme, topic, title and content. toBundle
 * and toSavedStateHandle write the values, and the companion's fromBundle and fromSavedStateHandle
 * read them back, mapping any absent key to null. Null fields are written as keys with null
 * values, so a round trip through either form gives back an equal instance.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentFragmentArgs(
  val theme: String? = null,
  val topic: String? = null,
  val title: String? = null,
  val content: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // Null values are still stored under their key, so containsKey is true on reading and
    // getString returns null.
    __result.putString("theme", this.theme)
    __result.putString("topic", this.topic)
    __result.putString("title", this.title)
    __result.putString("content", this.content)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["theme"] = this.theme
    __result["topic"] = this.topic
    __result["title"] = this.title
    __result["content"] = this.content
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContentFragmentArgs {
      // Sets the class loader the bundle uses when its contents are unparcelled.
      bundle.setClassLoader(ContentFragmentArgs::class.java.classLoader)
      val __theme : String?
      if (bundle.containsKey("theme")) {
        __theme = bundle.getString("theme")
      } else {
        __theme = null
      }
      val __topic : String?
      if (bundle.containsKey("topic")) {
        __topic = bundle.getString("topic")
      } else {
        __topic = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __content : String?
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content")
      } else {
        __content = null
      }
      // Positional arguments must follow the constructor order: theme, topic, title, content.
      return ContentFragmentArgs(__theme, __topic, __title, __content)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentFragmentArgs {
      val __theme : String?
      if (savedStateHandle.contains("theme")) {
        __theme = savedStateHandle["theme"]
      } else {
        __theme = null
      }
      val __topic : String?
      if (savedStateHandle.contains("topic")) {
        __topic = savedStateHandle["topic"]
      } else {
        __topic = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __content : String?
      if (savedStateHandle.contains("content")) {
        __content = savedStateHandle["content"]
      } else {
        __content = null
      }
      return ContentFragmentArgs(__theme, __topic, __title, __content)
    }
  }
}
