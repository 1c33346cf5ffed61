/*
 * Exercises RemoteApdu's proxy and InitCallback's stub against a local Binder. The Binder records
 * each transaction code with the values it reads, and answers code 1 with a string. On code 4 it
 * calls back into the passed callback with codes 1 and 2. The final list proves which code each
 * proxy method sends and that the callback stub turns 1 into onError and 2 into onSuccess.
 */
package app.ipc

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.soltelor.three.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class IpcTest : AppTest() {
    @Test
    fun proxyMarshalsCodesOneToFourAndCallbackStubRoutesOneAndTwo() {
        val seen = mutableListOf<String>()
        val callback = object : InitCallback.InitCallbackStub() {
            override fun onError() { seen += "onError" }
            override fun onSuccess() { seen += "onSuccess" }
        }
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Throws if the proxy wrote a different interface token, so every recorded call
                // passed the token check.
                data.enforceInterface("com.unionpay.mobile.tsm.connect.IRemoteApdu")
                seen += when (code) {
                    1 -> "1:${data.readString()}:${data.readInt()}"
                    2 -> "2:${data.readInt()}"
                    // The callbacks run inside also before "4" is added, which is why onError and
                    // onSuccess come before "4" in the expected list.
                    4 -> "4".also { data.readStrongBinder().let { call(it, 1); call(it, 2) } }
                    else -> "$code"
                }
                // writeNoException comes before any reply value, matching the proxy's read of the
                // exception header first.
                reply!!.writeNoException()
                if (code == 1) reply.writeString("9000")
                return true
            }

            fun call(cb: IBinder, code: Int) {
                val (d, r) = Parcel.obtain() to Parcel.obtain()
                d.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IInitCallback")
                // Flags 0 make a two-way call, so reply holds the stub's answer for readException.
                cb.transact(code, d, r, 0)
                r.readException()
            }
        }
        val apdu = RemoteApdu.RemoteApduStub.asInterface(remote)
        assertEquals("9000", apdu.executeCommand("00A40400", 7))
        apdu.setMode(3)
        apdu.release()
        apdu.registerCallback(callback)
        assertEquals(listOf("1:00A40400:7", "2:3", "3", "onError", "onSuccess", "4"), seen)
    }
}
