/*
 * Keeps named component references in a reactive object, and lets callers look them up, read their
 * exposed values or invoke their methods by name.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class Refs {
	open var data: UTSJSONObject = reactive(_uO());
	/**
	 * Returns a callback that stores the component it receives under name, replacing any earlier
	 * entry.
	 */
	open fun set(name: String): (component: VueComponent) -> Unit {
		return fun(component: VueComponent){
			this.data.set(name, component)
		}
	}
	open fun get(name: String): VueComponent? {
		val component = this.data.get(name) as VueComponent?;
		return if (isNull(component)) null else component;
	}
	open fun <T> getExposed(name: String, key: String): T? {
		val component = this.get(name);
		if (isNull(component)) {
			return null;
		}
		// Exposed members are read as a string-keyed map, and the entry for key is returned cast
		// to T without a type check.
		val exposed = component!!.`$exposed` as Map<String, Any>;
		if (isNull(exposed)) {
			return null;
		}
		return exposed.get(key) as T;
	}
	open fun <T> call(name: String, method: String, data: UTSJSONObject? = null): T {
		// Throws a NullPointerException if no component is stored under name.
		return this.get(name)!!.`$callMethod`(method, data) as T;
	}
	open fun callMethod(name: String, method: String, data: UTSJSONObject? = null): Unit {
		this.get(name)!!.`$callMethod`(method, data);
	}
	open fun open(name: String, data: UTSJSONObject? = null): Unit {
		this.callMethod(name, "open", data);
	}
	open fun close(name: String): Unit {
		this.callMethod(name, "close");
	}
}
