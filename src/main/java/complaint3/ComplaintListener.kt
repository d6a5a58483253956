/*
 * Single-method callback run through onComplete; because it is a fun interface, a lambda can
 * implement it.
 */
package complaint3

fun interface ComplaintListener {

    fun onComplete()

}
