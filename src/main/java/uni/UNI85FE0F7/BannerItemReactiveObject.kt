/*
 * Wraps a BannerItem so that reads and writes of its four fields go through reactive helpers. The
 * superclass constructor copies the raw item's values, but the overridden accessors never use
 * those copies and work on __v_raw instead. Getters pass the raw value and the readonly and
 * shallow flags to _tRG. Setters return early when __v_canSet refuses the key; otherwise they
 * write the raw item first and then call _tRS with the old and new value.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BannerItemReactiveObject(__v_raw: BannerItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : BannerItem(__v_raw.type, __v_raw.url, __v_raw.function_type, __v_raw.cover_url), IUTSReactive<BannerItem> {
		override var __v_raw: BannerItem;
		override var __v_isReadonly: Boolean;
		override var __v_isShallow: Boolean;
		override var __v_skip: Boolean;
		override var type: Number
			get() {
				return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
			}
			set(value) {
				if (!__v_canSet("type")) {
					return;
				}
				val rawValue = __v_raw.type;
				__v_raw.type = value;
				_tRS(__v_raw, "type", rawValue, value);
			}
		override var url: String
			get() {
				return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow);
			}
			set(value) {
				if (!__v_canSet("url")) {
					return;
				}
				val rawValue = __v_raw.url;
				__v_raw.url = value;
				_tRS(__v_raw, "url", rawValue, value);
			}
		override var function_type: Number
			get() {
				return _tRG(__v_raw, "function_type", __v_raw.function_type, __v_isReadonly, __v_isShallow);
			}
			set(value) {
				if (!__v_canSet("function_type")) {
					return;
				}
				val rawValue = __v_raw.function_type;
				__v_raw.function_type = value;
				_tRS(__v_raw, "function_type", rawValue, value);
			}
		override var cover_url: String?
			get() {
				return _tRG(__v_raw, "cover_url", __v_raw.cover_url, __v_isReadonly, __v_isShallow);
			}
			set(value) {
				if (!__v_canSet("cover_url")) {
					return;
				}
				val rawValue = __v_raw.cover_url;
				__v_raw.cover_url = value;
				_tRS(__v_raw, "cover_url", rawValue, value);
			}
		override fun toJSON(): Any? {
			// super<IUTSReactive> picks the interface's version over the one inherited through
			// BannerItem.
			return super<IUTSReactive>.toJSON();
		}
		override fun toLog(): Any? {
			return super<IUTSReactive>.toLog();
		}
		override fun toLogV2Simple(): Any? {
			return super<IUTSReactive>.toLogV2Simple();
		}
		override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BannerItemReactiveObject {
			// The clone shares the same raw item, so writes through either wrapper change one
			// object.
			return BannerItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
		}
		init {
				this.__v_raw = __v_raw;
				this.__v_isReadonly = __v_isReadonly;
				this.__v_isShallow = __v_isShallow;
				this.__v_skip = __v_skip;
			}
	}
