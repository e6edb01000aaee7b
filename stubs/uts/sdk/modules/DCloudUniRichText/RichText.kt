// Stand-in for the uni-app x framework's rich-text module (DCloudUniRichText): the item-click event.
package uts.sdk.modules.DCloudUniRichText

open class UniRichTextItemClickEventDetail(open var src: String? = null, open var href: String? = null)

open class UniRichTextItemClickEvent(type: String, override val detail: UniRichTextItemClickEventDetail) : io.dcloud.uniapp.runtime.UniEvent(type)
