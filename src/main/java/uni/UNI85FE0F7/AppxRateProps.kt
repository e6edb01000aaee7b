/*
 * Declares the properties of a star rating item set: count, icons, colors, sizes and text styling.
 * Fields typed Any accept values of any type.
 */
package uni.UNI85FE0F7

interface AppxRateProps {
    var activeColor: String
    var activeIcon: String
    var allowHalf: Any
    var containerStyle: Any
    var count: Number
    var disabled: Any
    var halfColor: String
    var halfIcon: String
    var iconFontFamily: String
    var iconSize: Any
    var modelValue: Any
    var normalColor: String
    var normalIcon: String
    var readonly: Any
    var showText: Any
    var starIconStyle: Any
    var starItemStyle: Any
    var text: String
    var textColor: String
    var textMargin: Any
    var textSize: Any
    var textStyle: Any
}
