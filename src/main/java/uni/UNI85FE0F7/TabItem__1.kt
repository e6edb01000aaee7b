package uni.UNI85FE0F7

// The custom tab bar's item: the same five fields as TabItem__2.
typealias TabItem__1 = TabItem__2
