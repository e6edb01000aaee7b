/*
 * Subclasses TypeToken to keep the WordItem type argument available at runtime.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesMyWordCollectionWordCollectionHandleSelectWordType : TypeToken<WordItem>()
