/*
 * Handles a search request as a resumable state machine whose step is held in `state`. On the
 * first entry it reads the query parameters, validates the sort key and builds a
 * `ModelListResponse`, which `Utf8Codec.query` resolves and which may suspend. State 1 resumes
 * with the saved call, limit and offset. From there it builds type info for `q02` and passes the
 * result to the call's `i` method, then moves to state 2. The fields `target`, `limit`, `offset`
 * and `state` carry values across suspensions, so they are written before every suspending call.
 */
package unnamed

import java.util.ArrayList
import java.util.Locale

class ItemSearchAction(val params: ServerConfig, oh: oh0?) : t25(2, oh), qh1 {
    override fun B(o: Any?, o1: Any?): Any? {
        val context = o as be4
        return (k(o1 as oh0, context) as ItemSearchAction).q(Unit)
    }

    var target: ae4? = null
    var limit: Int = 0
    var offset: Int = 0
    var state: Byte = 0
    var request: Any? = null

    override fun k(oh: oh0, q: Any?): oh0 {
        val as1 = ItemSearchAction(params, oh)
        as1.request = q
        return as1
    }

    override fun q(o: Any?): Any? {
        val context = request as be4?
        val label = state
        val suspended = kj0.COROUTINE_SUSPENDED
        val pageOffset: Int
        val call: ae4
        val pageLimit: Int
        val result: Any?
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ml3.C(o)
                    return Unit
                }
                yj.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pageOffset = offset
            pageLimit = limit
            call = target as ae4
            ml3.C(o)
            result = o
        } else {
            ml3.C(o)
            // Every filter comes from the query string of `context.a`; the text, material and tags
            // are lowercased with `Locale.ROOT` so that matching does not depend on the platform
            // locale.
            val query = Utf8Codec.queryParams(context!!.a)
            val search = query.string("q")
            val searchLower = search?.lowercase(Locale.ROOT)
            val valueSet = w80.D1(query.values())
            val material = query.string("material")
            val materialLower = material?.lowercase(Locale.ROOT)
            val tags = query.strings("tag")
            val lowerTags = ArrayList<String>(x80.J0(tags, 10))
            for (tag in tags) {
                val lower: String = tag.lowercase(Locale.ROOT)
                lowerTags.add(lower)
            }
            val tagSet = w80.D1(
                lowerTags
            )
            // Limit falls back to 50 and is checked against the range built from 1 to 1000; offset
            // falls back to 0 and is checked against the range from 0 to `Int.MAX_VALUE`.
            pageLimit = query.intInRange("limit", 50, wt1(1, 1000, 1))
            pageOffset = query.intInRange("offset", 0, wt1(0, Int.MAX_VALUE, 1))
            var sort = query.string("sort")
            if (sort == null) {
                sort = "lastPrint"
            }
            // A missing sort becomes lastPrint, but any other value outside the four keys is
            // rejected through `Log3.reject`, and null is returned before any listing is queried.
            if (!b44.l0(arrayOf("lastPrint", "created", "title", "prints")).contains(sort)){
                Log3.reject(zo1.r, "sort: lastPrint, created, title oder prints")
                return null
            }
            val current = context.a
            val listing = ModelListResponse(
                params, sort, pageLimit, pageOffset, searchLower, valueSet, materialLower, tagSet
            )
            // `request` is cleared and `call`, `limit` and `offset` are saved with state 1 before
            // the suspending query, so a resume skips all parsing and goes straight to building
            // the type info.
            request = null
            target = current
            limit = pageLimit
            offset = pageOffset
            state = 1
            result = Utf8Codec.query(listing, this)
            // If the query suspends, the marker is returned; the later resume re-enters `q` at
            // state 1 with the query result in `o`.
            if (result === suspended) {
                return suspended
            }
            call = current
        }
        val kClass = c94.a.b(q02::class.java)
        var kType: p52? = null
        // A failure to build `kType` is swallowed, so the type info is then built with a null
        // `kType` rather than aborting the response.
        try {
            kType = c94.a(q02::class.java)
        } catch (e: Throwable) {
        }
        val typeInfo = be5(kClass, false, kType)
        request = null
        target = null
        limit = pageLimit
        offset = pageOffset
        // State 2 means the next resume only checks the outcome of `call.i` and returns `Unit`.
        state = 2
        return if (call.i(result, typeInfo, this) === suspended) suspended else Unit
    }
}
