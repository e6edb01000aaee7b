package uni.UNI85FE0F7

/**
 * Component properties: size is untyped, and the other three are nullable strings.
 */
interface Props {
    var size: Any?
    var color: String?
    var iconName: String?
    var fontFamily: String?
}
