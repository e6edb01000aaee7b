/*
 * Implements a growable byte array with separate read and write positions. Every method is
 * synchronized on the instance, so one thread can write while another reads. Writes append at
 * writeIndex; reads advance readIndex without compacting, and getAllData ignores readIndex.
 */
package uts.sdk.modules.talkcloudaudiomanager

// 动态二进制缓冲区类
class DynamicBuffer {
    private var buffer = ByteArray(512 * 1024)
    private var readIndex = 0
    private var writeIndex = 0
    /**
     * Always equals writeIndex, since both change together in write and clear.
     */
    private var totalSize = 0

    @Synchronized
    fun write(data: ByteArray, offset: Int, length: Int): Int {
        // 如果写入位置超出当前缓冲区大小，扩展缓冲区
        if (writeIndex + length > buffer.size) {
            // Capacity doubles, or grows to the exact need if that is larger; e.g. a full 512 KiB
            // array plus a 4096-byte write grows to 1 MiB.
            val newBuffer = ByteArray(maxOf(buffer.size * 2, writeIndex + length))
            System.arraycopy(buffer, 0, newBuffer, 0, writeIndex)
            buffer = newBuffer
        }

        // 写入数据
        for (i in 0 until length) {
            buffer[writeIndex + i] = data[offset + i]
        }

        writeIndex += length
        totalSize += length
        return length
    }

    @Synchronized
    fun read(data: ByteArray): Int {
        // 如果没有数据可读，返回0
        if (readIndex >= writeIndex) {
            // Also returns 0 after clear, since both indices are reset.
            return 0
        }
        
        // 计算实际可读取的字节数，取data长度和剩余数据的较小值
        val bytesToRead = minOf(data.size, writeIndex - readIndex)
        
        // 将可读取的数据复制到目标数组
        for (i in 0 until bytesToRead) {
            data[i] = buffer[readIndex + i]
        }
        
        // 更新读取位置，但不移动数据
        readIndex += bytesToRead
        // Consumed bytes are never reused or freed until clear.
        return bytesToRead
    }

    // 获取已写入的数据总量
    @Synchronized
    fun size(): Int = totalSize

    // 检查缓冲区是否已满（这里总是返回false，因为缓冲区可以动态调整大小）
    @Synchronized
    fun isFull(): Boolean = false

    // 检查缓冲区是否为空
    @Synchronized
    fun isEmpty(): Boolean = readIndex >= writeIndex

    // 清空缓冲区，释放内存
    @Synchronized
    fun clear() {
        readIndex = 0
        writeIndex = 0
        totalSize = 0
        // 重新初始化为默认大小，释放多余内存
        buffer = ByteArray(512 * 1024)
    }

    // 获取当前缓冲区中剩余的可用空间
    @Synchronized
    fun availableSpace(): Int {
        return buffer.size - writeIndex
    }

    // 获取缓冲区容量
    @Synchronized
    fun getCapacity(): Int = buffer.size

    // 获取所有已写入的数据（用于调试或完整读取）
    @Synchronized
    fun getAllData(): ByteArray {
        // Includes bytes that read already consumed.
        return buffer.copyOfRange(0, writeIndex)
    }

}
