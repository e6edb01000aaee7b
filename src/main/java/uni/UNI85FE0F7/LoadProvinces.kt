/*
 * Reads the bundled provinces JSON once, turns each entry into an AddressItem and keeps the list
 * in provincesCache for later calls. The promise never rejects: a read or parse failure resolves
 * an empty array that is not cached, so the next call reads the file again.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions

/**
 * 加载省份数据(返回Promise)
 */
fun loadProvinces(): UTSPromise<UTSArray<AddressItem>> {
    // 缓存优先
    if (provincesCache != null) {
        return UTSPromise.resolve(provincesCache!!)
    }
    return UTSPromise<UTSArray<AddressItem>>(fun(resolve, reject){
        getFileSystemManager().readFile(ReadFileOptions(encoding = "utf-8", filePath = "/static/address/provinces.json", success = fun(result){
            try {
                // A non-String result.data throws here and is caught like bad JSON.
                val data = result.data as String
                val parsedData = JSON.parse<UTSArray<UTSJSONObject>>(data)
                val provinces = UTSArray<AddressItem>()
                if (parsedData != null) {
                    var i: Number = 0
                    while (i < parsedData.length) {
                        val obj : UTSJSONObject = parsedData[i]
                        // One entry lacking a string code or name throws, so the catch resolves an
                        // empty list, discarding entries already pushed.
                        provinces.push(AddressItem(code = obj["code"] as String, name = obj["name"] as String))
                        i++
                    }
                }
                provincesCache = provinces
                resolve(provinces)
            }
            catch (e: Throwable) {
                console.error("解析本地省份 JSON 失败:", e)
                resolve(UTSArray<AddressItem>())
            }
        }, fail = fun(err){
            console.error("读取本地省份文件失败:", err)
            resolve(UTSArray<AddressItem>())
        }))
    })
}
