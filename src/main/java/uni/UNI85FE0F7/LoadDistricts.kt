/*
 * Works like the city loader but for the districts file: it reads the file once, maps each key's
 * array to an AddressItem list and keeps the result in districtsCache. A read or parse failure is
 * logged and resolves with an empty object rather than rejecting. The cache stays null in that
 * case, so a later call retries.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.resolveUTSKeyIterator

import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

fun loadDistricts(): UTSPromise<UTSJSONObject> {
	if (districtsCache !== null) {
		return UTSPromise.resolve(districtsCache as UTSJSONObject)
	}
	return UTSPromise<UTSJSONObject>({ resolve, reject ->
		val fs = getFileSystemManager()
		fs.readFile(ReadFileOptions(
			encoding = "utf-8",
			filePath = "/static/address/districts.json",
			success = ({ result: ReadFileSuccessResult ->
				try {
					var data = JSON.parse<UTSJSONObject>(result.data as String)
					var out = _uO()
					if (data != null) {
						// Example: {"K":[{"code":"K1","name":"N"}]} becomes {K:
						// [AddressItem(code="K1", name="N")]}. A missing or non-string code or
						// name throws and lands in the catch below.
						for(codeKey in resolveUTSKeyIterator(data)) {
							val arr = data[codeKey] as UTSArray<UTSJSONObject>
							var list1 = UTSArray<AddressItem>()
							var i: Number = 0
							while (i < arr.length) {
								val ad = arr[i]
								list1.push(AddressItem(code = ad["code"] as String, name = ad["name"]  as String))
								i++
							}
							out[codeKey] = list1
						}
					}
					// The result is cached only after every key converts, so a partial result is
					// never stored.
					districtsCache = out
					resolve(out)
				} catch (e: Throwable) {
					console.error("解析本地区县 JSON 失败:", e)
					resolve(_uO())
				}
			}),
			fail = ({ fail: IFileSystemManagerFail ->
				console.error("读取本地区县文件失败:", fail)
				resolve(_uO())
			})
		))
	})
}
