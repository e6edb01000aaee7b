/*
 * Wraps a ResultData value so that its property reads and writes go through the reactivity layer.
 * Each getter reads from the wrapped __v_raw object through _tRG, passing the readonly and shallow
 * flags. Each setter first checks __v_canSet, then stores into __v_raw and hands the key with the
 * old and new values to _tRS. The wrapper keeps no field values of its own: __v_raw is the shared
 * state, so wrappers made by __v_clone over one raw object see each other's writes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends ResultData so it can stand wherever a ResultData is expected, while also implementing
 * IUTSReactive typed on that same class.
 */
class ResultDataReactiveObject : ResultData, IUTSReactive<ResultData> {

    override var __v_raw: ResultData;

    override var __v_isReadonly: Boolean;

    override var __v_isShallow: Boolean;

    override var __v_skip: Boolean;

    /**
     * The superclass constructor receives the raw object's current values, but the overrides below
     * never read those copies. Every getter goes back to __v_raw, so later writes to the raw
     * object stay visible through this wrapper.
     */
    constructor(__v_raw: ResultData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.suggestedScore, __v_raw.pronAccuracy, __v_raw.pronFluency, __v_raw.pronCompletion, __v_raw.words, __v_raw.sentenceId, __v_raw.refTextId, __v_raw.keyWordHits, __v_raw.unKeyWordHits) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * Builds a new wrapper over the same __v_raw reference with different flags, so a readonly
     * clone and a writable one over that raw object observe the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ResultDataReactiveObject {
        return ResultDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var suggestedScore: Number?
        get() {
            // The key string is the capitalised "SuggestedScore", not the Kotlin property name.
            // Every property here follows this pattern, and each getter and setter pair passes the
            // identical key string.
            return _tRG(__v_raw, "SuggestedScore", __v_raw.suggestedScore, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without any error and
            // __v_raw keeps its previous value.
            if (!__v_canSet("SuggestedScore")) {
                return;
            }
            // The old value is captured before the assignment so that _tRS gets both the previous
            // and the new value; reading it after the store would yield the new value twice.
            val oldValue = __v_raw.suggestedScore;
            __v_raw.suggestedScore = value;
            _tRS(__v_raw, "SuggestedScore", oldValue, value);
        }

    override var pronAccuracy: Number?
        get() {
            return _tRG(__v_raw, "PronAccuracy", __v_raw.pronAccuracy, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("PronAccuracy")) {
                return;
            }
            val oldValue = __v_raw.pronAccuracy;
            __v_raw.pronAccuracy = value;
            _tRS(__v_raw, "PronAccuracy", oldValue, value);
        }

    override var pronFluency: Number?
        get() {
            return _tRG(__v_raw, "PronFluency", __v_raw.pronFluency, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("PronFluency")) {
                return;
            }
            val oldValue = __v_raw.pronFluency;
            __v_raw.pronFluency = value;
            _tRS(__v_raw, "PronFluency", oldValue, value);
        }

    override var pronCompletion: Number?
        get() {
            return _tRG(__v_raw, "PronCompletion", __v_raw.pronCompletion, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("PronCompletion")) {
                return;
            }
            val oldValue = __v_raw.pronCompletion;
            __v_raw.pronCompletion = value;
            _tRS(__v_raw, "PronCompletion", oldValue, value);
        }

    override var words: UTSArray<Word>?
        get() {
            // The array is returned through _tRG like the scalar fields, with __v_isShallow passed
            // along, so the wrapper does not decide the nesting behaviour itself.
            return _tRG(__v_raw, "Words", __v_raw.words, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("Words")) {
                return;
            }
            val oldValue = __v_raw.words;
            __v_raw.words = value;
            _tRS(__v_raw, "Words", oldValue, value);
        }

    override var sentenceId: Number?
        get() {
            return _tRG(__v_raw, "SentenceId", __v_raw.sentenceId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("SentenceId")) {
                return;
            }
            val oldValue = __v_raw.sentenceId;
            __v_raw.sentenceId = value;
            _tRS(__v_raw, "SentenceId", oldValue, value);
        }

    override var refTextId: Number?
        get() {
            return _tRG(__v_raw, "RefTextId", __v_raw.refTextId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("RefTextId")) {
                return;
            }
            val oldValue = __v_raw.refTextId;
            __v_raw.refTextId = value;
            _tRS(__v_raw, "RefTextId", oldValue, value);
        }

    /**
     * keyWordHits and unKeyWordHits are typed Any?, so values of any type are stored and passed to
     * _tRS unchanged.
     */
    override var keyWordHits: Any?
        get() {
            return _tRG(__v_raw, "KeyWordHits", __v_raw.keyWordHits, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("KeyWordHits")) {
                return;
            }
            val oldValue = __v_raw.keyWordHits;
            __v_raw.keyWordHits = value;
            _tRS(__v_raw, "KeyWordHits", oldValue, value);
        }

    override var unKeyWordHits: Any?
        get() {
            return _tRG(__v_raw, "UnKeyWordHits", __v_raw.unKeyWordHits, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("UnKeyWordHits")) {
                return;
            }
            val oldValue = __v_raw.unKeyWordHits;
            __v_raw.unKeyWordHits = value;
            _tRS(__v_raw, "UnKeyWordHits", oldValue, value);
        }
}
