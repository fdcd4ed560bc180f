// Stand-in for the shop's storefront server, which cannot be had here: a small HTTP server on
// 127.0.0.1 that serves the endpoints of the app's StoreFrontApi from the catalogue in
// catalogue.json beside it, and computes the rest (tokens, per-device unread counters, carts and
// their totals, and the orders placed from them, validated).
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StoreServer(val catalogue: Map<String, Any?> = loadCatalogue()) {
    /** One request: [user] is the catalogue user its bearer token belongs to, if any. */
    class Call(val method: String, val path: String, val query: Map<String, String>, val body: Map<String, Any?>?, val user: Map<String, Any?>?)

    class Reply(val status: Int, val body: Any?)

    private class Route(val method: String, val path: Regex, val handle: (Call, MatchResult) -> Reply)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Access token -> user e-mail, and refresh token -> user e-mail. */
    val accessTokens = ConcurrentHashMap<String, String>()
    val refreshTokens = ConcurrentHashMap<String, String>()

    /** Notifications sent while running, beside the catalogue's; and the ids each device has read. */
    private val sent = mutableListOf<Map<String, Any?>>()
    private val readBy = ConcurrentHashMap<String, MutableSet<Any?>>()

    /** Addresses added while running. */
    val addresses = mutableListOf<Map<String, Any?>>()

    /** A cart line: [quantity] of the catalogue product [productId] with the chosen [options]. */
    class CartLine(val key: String, val productId: Long, var quantity: Int, val options: List<Map<String, Any?>>)

    class Cart(val lines: MutableList<CartLine> = mutableListOf(), var coupon: String? = null)

    /** The carts, by owner: "user:<e-mail>" when signed in, else "device:<device id>". */
    val carts = ConcurrentHashMap<String, Cart>()

    /** Orders placed while running, with their cart's owner. */
    val placed = mutableListOf<Map<String, Any?>>()

    init {
        route("GET", "store") { _, _ -> ok(catalogue["store"]) }
        route("GET", "notifications/unread-count") { call, _ ->
            val device = call.query["device_id"] ?: return@route invalid("device_id" to "required")
            Reply(200, mapOf("counter" to unread(call.query["branch_id"]?.toLongOrNull(), device).size))
        }
        route("POST", "notifications/read") { call, _ ->
            val device = call.query["device_id"] ?: return@route invalid("device_id" to "required")
            readBy.getOrPut(device) { ConcurrentHashMap.newKeySet() }.addAll(unread(call.query["branch_id"]?.toLongOrNull(), device).map { it["id"] })
            Reply(200, mapOf("counter" to 0))
        }
        route("GET", "cart") { call, _ ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            ok(cartJson(owner))
        }
        route("POST", "cart/items") { call, _ ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            val quantity = (call.body?.get("quantity") as Number?)?.toInt() ?: return@route invalid("quantity" to "required")
            val key = call.body?.get("key") as String?
            if (key != null) return@route changeLine(owner, key) { it.quantity + quantity }
            val productId = (call.body?.get("product_id") as Number?)?.toLong() ?: return@route invalid("product_id" to "required")
            val product = product(productId) ?: return@route invalid("product_id" to "No such product")
            if (product["inStock"] == false) return@route invalid("product_id" to "Out of stock")
            if (quantity < 1) return@route invalid("quantity" to "At least 1")
            @Suppress("UNCHECKED_CAST")
            addToCart(owner, productId, quantity, call.body?.get("options") as List<Map<String, Any?>>? ?: emptyList())
            ok(cartJson(owner))
        }
        route("PUT", "cart/items/([^/]+)") { call, match ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            val quantity = (call.body?.get("quantity") as Number?)?.toInt() ?: return@route invalid("quantity" to "required")
            if (quantity < 1) return@route invalid("quantity" to "At least 1")
            changeLine(owner, match.groupValues[1]) { quantity }
        }
        route("DELETE", "cart/items/([^/]+)") { call, match ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            changeLine(owner, match.groupValues[1]) { 0 }
        }
        route("POST", "cart/coupon") { call, _ ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            if (!applyCoupon(owner, call.body?.get("code") as String?)) return@route invalid("coupon" to "Invalid coupon code")
            ok(cartJson(owner))
        }
        route("GET", "auth/profile") { call, _ ->
            call.user?.let { ok(it - "password") } ?: Reply(401, mapOf("message" to "Not signed in"))
        }
        route("POST", "auth/login") { call, _ ->
            val email = call.body?.get("email") as String? ?: return@route invalid("email" to "required")
            val password = call.body?.get("password") as String? ?: return@route invalid("password" to "required")
            catalogueList("users").firstOrNull { it["email"] == email && it["password"] == password }
                ?: return@route Reply(401, mapOf("message" to "The e-mail or password is incorrect"))
            val (access, refresh) = issueTokens(email)
            ok(mapOf("access" to access, "refresh" to refresh))
        }
        route("POST", "auth/token/refresh") { call, _ ->
            val email = refreshTokens[call.body?.get("refreshToken")] ?: return@route Reply(401, mapOf("message" to "Invalid refresh token"))
            val access = UUID.randomUUID().toString()
            accessTokens[access] = email
            ok(mapOf("access" to access))
        }
        route("GET", "delivery-methods") { call, _ ->
            val branch = call.query["branch_id"]?.toLongOrNull() ?: return@route invalid("branch_id" to "required")
            ok(catalogueList("deliveryMethods").filter { branch in it["branchIds"] as List<*> }.map { it - "branchIds" })
        }
        route("GET", "countries") { _, _ -> ok(catalogueList("countries").map { it - "cities" }) }
        route("GET", "cities") { call, _ ->
            val country = country(call.query["country_id"]?.toLongOrNull()) ?: return@route invalid("country" to "Choose the country first")
            ok(country["cities"])
        }
        route("POST", "addresses") { call, _ ->
            val body = call.body.orEmpty()
            val errors = listOfNotNull(*addressErrors(body))
            if (errors.isNotEmpty()) return@route invalid(*errors.toTypedArray())
            ok(synchronized(addresses) { (body + ("id" to addresses.size + 1)).also { addresses += it } })
        }
        route("GET", "orders") { call, _ ->
            val user = call.user ?: return@route Reply(401, mapOf("message" to "Not signed in"))
            val own = synchronized(placed) { placed.filter { it["owner"] == "user:${user["email"]}" } }
            ok(catalogueList("orders").filter { it["email"] == user["email"] }.map { it - "email" } + own.map { it - "owner" })
        }
        route("GET", "categories") { call, _ ->
            val branch = call.query["branch_id"]?.toLongOrNull()
            ok(catalogueList("categories").filter { branch in it["branches"] as List<*> }.map { it - "branches" })
        }
        route("GET", "products") { call, _ ->
            ok(catalogueList("products").filter { p ->
                call.query["category"].let { it == null || p["category"] == it } &&
                    call.query["collection"].let { it == null || it in p["collections"] as List<*> }
            })
        }
        route("GET", "products/(\\d+)") { _, match ->
            product(match.groupValues[1].toLong())?.let { ok(details(it)) } ?: Reply(404, mapOf("message" to "No such product"))
        }
        route("GET", "collections") { call, _ ->
            val featured = call.query["featured"] == "true"
            ok(catalogueList("collections").filter { !featured || it["featured"] == true }.map(::collection))
        }
        route("GET", "ads") { _, _ -> Reply(200, mapOf("data" to catalogue["ads"])) }
        route("GET", "store/status") { call, _ ->
            @Suppress("UNCHECKED_CAST")
            val branch = ((catalogue["store"] as Map<String, Any?>)["branches"] as List<Map<String, Any?>>)
                .firstOrNull { it["id"] == call.query["branch_id"]?.toLongOrNull() } ?: return@route invalid("branch_id" to "unknown")
            ok(mapOf("isOpen" to branch["isOpen"], "nearestOpening" to branch["nearestOpening"]))
        }
        route("GET", "pages/(.+)") { _, match ->
            fun find(list: List<*>?): Map<*, *>? = list?.firstNotNullOfOrNull { c ->
                (c as Map<*, *>).takeIf { it["slug"] == match.groupValues[1] } ?: find(c["children"] as List<*>?)
            }
            find(catalogue["collections"] as List<*>)?.let { ok(mapOf("title" to it["title"], "content" to it["content"])) }
                ?: Reply(404, mapOf("message" to "No such page"))
        }
        route("GET", "shipping-rates") { call, _ ->
            ok(shippingRates(call.query["delivery_method_id"]?.toLongOrNull()))
        }
        route("GET", "payment-methods") { call, _ ->
            ok(paymentMethods(call.query["branch_id"]?.toLongOrNull()).map { it - "branchIds" })
        }
        route("POST", "orders") { call, _ ->
            val owner = cartOwner(call) ?: return@route invalid("device_id" to "required")
            val body = call.body.orEmpty()
            fun id(key: String) = (body[key] as Number?)?.toLong()
            val cart = cartJson(owner)
            if ((cart["items"] as List<*>).isEmpty()) return@route Reply(422, mapOf("message" to "The basket is empty"))
            cart["minimumSubtotal"]?.let { return@route Reply(422, mapOf("message" to "The order is under the minimum of $it")) }
            val branch = id("branch_id")
            val method = catalogueList("deliveryMethods").firstOrNull { it["id"] == id("delivery_method_id") && branch in it["branchIds"] as List<*> }
            val rates = shippingRates(method?.get("id") as Long?)
            val rate = rates.firstOrNull { it["id"] == id("shipping_rate_id") }
            val store = catalogue["store"] as Map<*, *>
            val errors = listOfNotNull(
                ("name" to "Enter your name").takeIf { (body["name"] as String?).isNullOrBlank() },
                ("delivery_method" to "Choose a delivery method").takeIf { method == null },
                *addressErrors(body["address"] as Map<*, *>?).takeIf { method?.get("type") == "delivery" }.orEmpty(),
                ("delivery_time" to "Choose a time").takeIf { method?.get("schedule") != null && method["earliest"] == null && body["delivery_time"] == null },
                ("shipping_rate" to "Choose a shipping rate").takeIf { rates.isNotEmpty() && rate == null },
                ("payment_method" to "Choose a payment method").takeIf { paymentMethods(branch).none { it["id"] == id("payment_method_id") } },
                ("note" to "The note is too long").takeIf { ((body["note"] as String?)?.length ?: 0) > store["orderNoteMaxLength"] as Long },
                ("order_custom_fields" to "Fill in the required fields").takeIf { missingFields(store, body["custom_fields"] as List<*>?) }
            )
            if (errors.isNotEmpty()) return@route invalid(*errors.toTypedArray())
            val amount = BigDecimal(cart["total"] as String) + ((rate?.get("price") as String?)?.let(::BigDecimal) ?: BigDecimal.ZERO)
            ok(placeOrder(owner, amount, cart["currency"] as String, body))
        }
    }

    /** Whether the custom field values given leave a required order field without a value. */
    private fun missingFields(store: Map<*, *>, given: List<*>?): Boolean = (store["orderCustomFields"] as List<*>).any { field ->
        field as Map<*, *>
        val value = given?.firstOrNull { (it as Map<*, *>)["id"] == field["id"] } as Map<*, *>?
        field["enabled"] == true && field["required"] == true && (value?.get("value") as String?).isNullOrBlank() && (value?.get("options") as List<*>?).isNullOrEmpty()
    }

    private fun shippingRates(deliveryMethodId: Long?): List<Map<String, Any?>> = catalogueList("shippingRates")
        .filter { deliveryMethodId in it["deliveryMethodIds"] as List<*> }
        .map { it - "deliveryMethodIds" + ("currency" to currency()) }

    private fun paymentMethods(branchId: Long?) = catalogueList("paymentMethods").filter { branchId in it["branchIds"] as List<*> }

    private fun currencies() = ((catalogue["store"] as Map<*, *>)["multiCurrencies"] as List<*>).map { it as Map<*, *> }

    private fun currency() = currencies().first()["code"] as String

    /**
     * [body] as answered in [currency]: its prices at the currency's rate against the catalogue's
     * currency (the first), and the currency named where it names one.
     */
    private fun priced(body: Any?, currency: Map<*, *>): Any? = when (body) {
        is Map<*, *> -> body.mapValues { (key, value) ->
            val price = value.takeIf { key in PRICES || key == "value" && "finalCurrency" in body }?.toString()?.toBigDecimalOrNull()
            when {
                key == "currency" || key == "finalCurrency" -> currency["code"]
                price != null -> (price * BigDecimal(currency["rate"] as String)).setScale(2, RoundingMode.HALF_UP).let { if (value is String) amount(it) else it.toDouble() }
                else -> priced(value, currency)
            }
        }
        is List<*> -> body.map { priced(it, currency) }
        else -> body
    }

    /** Keeps the order awaiting its payment, with its time, address and custom fields, and answers the order with what the payment gateway needs. */
    @Synchronized
    fun placeOrder(owner: String, total: BigDecimal, currency: String, order: Map<String, Any?>): Map<String, Any?> {
        val id = 2001 + placed.size
        synchronized(placed) {
            placed += mapOf("id" to id, "owner" to owner, "number" to "FB-$id", "status" to "Awaiting payment", "total" to "${amount(total)} $currency",
                "deliveryTime" to order["delivery_time"], "address" to order["address"], "customFields" to order["custom_fields"])
        }
        val gateway = catalogue["paymentGateway"] as Map<*, *>
        return mapOf("id" to id, "payment" to mapOf(
            "apiKey" to gateway["apiKey"], "paymentId" to id, "successUrl" to "${gateway["successUrl"]}?order=$id",
            "failUrl" to "${gateway["failUrl"]}?order=$id", "amount" to total.toDouble(), "currency" to currency
        ))
    }

    /** What an address lacks: its country, a city of that country, its first line (coordinates are not asked). */
    private fun addressErrors(address: Map<*, *>?): Array<Pair<String, String>?> {
        val country = country((address?.get("country") as Map<*, *>?)?.get("id") as Number?)
        val cityId = ((address?.get("city") as Map<*, *>?)?.get("id") as Number?)?.toLong()
        return arrayOf(
            ("country" to "Choose the country").takeIf { country == null },
            ("city" to "Choose the city").takeIf { country != null && (country["cities"] as List<*>).none { (it as Map<*, *>)["id"] == cityId } },
            ("address" to "Enter the address").takeIf { (address?.get("line1") as String?).isNullOrBlank() }
        )
    }

    private fun country(id: Number?): Map<String, Any?>? =
        id?.let { catalogueList("countries").firstOrNull { c -> c["id"] == id.toLong() } }

    /** Adds a handler for [method] on [path], a regex over the path without its leading slash. */
    fun route(method: String, path: String, handle: (Call, MatchResult) -> Reply) {
        routes += Route(method, Regex(path), handle)
    }

    fun ok(data: Any?) = Reply(200, mapOf("data" to data))

    fun invalid(vararg errors: Pair<String, String>) = Reply(422, mapOf("validation_errors" to errors.toMap()))

    fun catalogueList(key: String): List<Map<String, Any?>> = (catalogue[key] as List<*>?).orEmpty().map {
        @Suppress("UNCHECKED_CAST")
        it as Map<String, Any?>
    }

    /** New tokens for the catalogue user with [email]: (access, refresh). */
    fun issueTokens(email: String): Pair<String, String> {
        val tokens = UUID.randomUUID().toString() to UUID.randomUUID().toString()
        accessTokens[tokens.first] = email
        refreshTokens[tokens.second] = email
        return tokens
    }

    /** The catalogue product (or variant product) [id]. */
    @Suppress("UNCHECKED_CAST")
    fun product(id: Long?): Map<String, Any?>? = catalogueList("products")
        .flatMap { listOf(it) + (it["variantProducts"] as List<Map<String, Any?>>?).orEmpty() }.firstOrNull { it["id"] == id }

    /** A product as the details screen gets it: [promotionsPrice] is what it costs, [promotions] the saving if any. */
    @Suppress("UNCHECKED_CAST")
    private fun details(product: Map<String, Any?>): Map<String, Any?> {
        val price = BigDecimal((product["price"] as Map<*, *>)["value"] as String)
        val pay = (product["promotionsPrice"] as String?)?.let(::BigDecimal) ?: price
        return product + mapOf(
            "promotionsPrice" to amount(pay),
            "promotions" to if (pay < price) mapOf("saving" to amount(price - pay)) else null,
            "variantProducts" to (product["variantProducts"] as List<Map<String, Any?>>?)?.map(::details)
        )
    }

    /** The signed-in user's cart, which takes over the lines of the device's cart the call names; else the device's. */
    private fun cartOwner(call: Call): String? {
        val device = call.query["device_id"]?.let { "device:$it" }
        val user = call.user?.let { "user:${it["email"]}" } ?: return device
        device?.let { carts.remove(it) }?.lines?.forEach { addToCart(user, it.productId, it.quantity, it.options) }
        return user
    }

    /** Adds [quantity] of [productId] to [owner]'s cart, on the line with the same options if there is one. */
    @Synchronized
    fun addToCart(owner: String, productId: Long, quantity: Int, options: List<Map<String, Any?>> = emptyList()) {
        val lines = carts.getOrPut(owner) { Cart() }.lines
        lines.firstOrNull { it.productId == productId && it.options == options }?.let { it.quantity += quantity }
            ?: lines.add(CartLine(UUID.randomUUID().toString(), productId, quantity, options))
    }

    /** Sets the line [key] to [quantity] of it; below 1 takes the line out. */
    @Synchronized
    private fun changeLine(owner: String, key: String, quantity: (CartLine) -> Int): Reply {
        val lines = carts[owner]?.lines
        val line = lines?.firstOrNull { it.key == key } ?: return Reply(404, mapOf("message" to "No such cart item"))
        line.quantity = quantity(line)
        if (line.quantity < 1) lines.remove(line)
        return ok(cartJson(owner))
    }

    /** Puts a catalogue coupon on [owner]'s cart, or takes it off for a blank [code]; false for an unknown one. */
    @Synchronized
    fun applyCoupon(owner: String, code: String?): Boolean {
        if (code.isNullOrBlank()) {
            carts[owner]?.coupon = null
            return true
        }
        if (catalogueList("coupons").none { it["code"] == code }) return false
        carts.getOrPut(owner) { Cart() }.coupon = code
        return true
    }

    /**
     * The cart with its totals from the catalogue's prices: the subtotal at full prices, the
     * discount of promotion prices, the coupon's percent off the rest, and what remains to pay.
     */
    @Synchronized
    fun cartJson(owner: String): Map<String, Any?> {
        val cart = carts[owner] ?: Cart()
        var subtotal = BigDecimal.ZERO
        var discount = BigDecimal.ZERO
        val adjustments = mutableListOf<Map<String, Any?>>()
        val items = cart.lines.map { line ->
            val product = product(line.productId)!!
            val extra = optionsPrice(product, line.options)
            val price = BigDecimal((product["price"] as Map<*, *>)["value"] as String) + extra
            val unit = (product["promotionsPrice"] as String?)?.let { BigDecimal(it) + extra } ?: price
            val quantity = line.quantity.toBigDecimal()
            subtotal += price * quantity
            discount += (price - unit) * quantity
            if (unit < price) adjustments += adjustment("Promotion", product["title"], (unit - price) * quantity)
            mapOf(
                "key" to line.key, "quantity" to line.quantity, "total" to amount(unit * quantity), "options" to line.options,
                "product" to product + ("parent_pk" to (product["parent_pk"] ?: product["id"]))
            )
        }
        val percent = catalogueList("coupons").firstOrNull { it["code"] == cart.coupon }?.get("percent") as Number?
        val coupon = percent?.let { (subtotal - discount) * it.toString().toBigDecimal() / 100.toBigDecimal() } ?: BigDecimal.ZERO
        if (percent != null) adjustments += adjustment("Coupon", cart.coupon, -coupon)
        val minimum = ((catalogue["store"] as Map<*, *>)["minimumSubtotal"] as String?)?.let(::BigDecimal)
        return mapOf(
            "items" to items, "itemsCount" to cart.lines.sumOf { it.quantity }, "currency" to currency(),
            "adjustments" to adjustments, "minimumSubtotal" to minimum?.takeIf { subtotal < it }?.let(::amount),
            "couponCode" to cart.coupon, "subtotal" to amount(subtotal), "discount" to amount(discount),
            "coupon" to amount(coupon), "total" to amount(subtotal - discount - coupon)
        )
    }

    /**
     * What [options] add to a unit of [product] (a variant's fields are its parent's): a filled-in
     * field its price, a field with options the chosen ones' prices, or its default for those without.
     */
    @Suppress("UNCHECKED_CAST")
    private fun optionsPrice(product: Map<String, Any?>, options: List<Map<String, Any?>>): BigDecimal {
        val fields = ((product(product["parent_pk"] as Long?) ?: product)["customFields"] as List<Map<String, Any?>>?).orEmpty()
        return options.sumOf { option ->
            val field = fields.firstOrNull { it["name"] == option["name"] } ?: return@sumOf BigDecimal.ZERO
            val chosen = (option["value"] as String?).orEmpty().split(", ")
            val prices = (field["options"] as List<Map<String, Any?>>?)?.filter { it["name"] in chosen }
                ?.map { (it["price"] as String?)?.takeIf(String::isNotEmpty) ?: field["defaultOptionPrice"] } ?: listOf(field["price"])
            prices.sumOf { (it as String?)?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        }
    }

    private fun adjustment(kind: String, name: Any?, value: BigDecimal) =
        mapOf("kindDisplayName" to kind, "name" to name, "amount" to amount(value), "currency" to currency())

    private fun amount(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

    /** The shop sends a notification to every device of [branchId] (every branch when null). */
    @Synchronized
    fun sendNotification(title: String, branchId: Long? = null) {
        sent += mapOf("id" to "sent-${sent.size + 1}", "title" to title, "branchId" to branchId)
    }

    @Synchronized
    private fun unread(branchId: Long?, device: String): List<Map<String, Any?>> {
        val read = readBy[device].orEmpty()
        return (catalogueList("notifications") + sent).filter { n ->
            (n["branchId"] == null || branchId == null || n["branchId"] == branchId) && n["id"] !in read
        }
    }

    /** A collection as served: its children likewise, [hasChilds] computed from them. */
    private fun collection(c: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val children = (c["children"] as List<Map<String, Any?>>?).orEmpty().map(::collection)
        return c - "content" + mapOf("children" to children, "hasChilds" to children.isNotEmpty())
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    fun start(port: Int = 8080): StoreServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool().also { server.executor = it }
        server.createContext("/") { exchange -> try { respond(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    val port: Int get() = http!!.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private fun respond(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: Exception) {
            Reply(500, mapOf("message" to e.toString()))
        }
        val bytes = json.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        @Suppress("UNCHECKED_CAST")
        val body = if (text.isBlank()) null else json.fromJson(text) as Map<String, Any?>?
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = token?.let { accessTokens[it] ?: return Reply(401, mapOf("message" to "Invalid token")) }
            ?.let { email -> catalogueList("users").firstOrNull { it["email"] == email } }
        val call = Call(exchange.requestMethod, path, query, body, user)
        for (route in routes) {
            val match = route.path.matchEntire(path) ?: continue
            if (route.method == call.method) return route.handle(call, match).let { reply ->
                currencies().firstOrNull { it["code"] == call.query["currency"] }?.let { Reply(reply.status, priced(reply.body, it)) } ?: reply
            }
        }
        return Reply(404, mapOf("message" to "No such endpoint: ${call.method} /$path"))
    }

    companion object {
        /** The keys whose numbers are prices (a price object's `value` too). */
        private val PRICES = setOf("price", "promotionsPrice", "saving", "defaultOptionPrice", "total", "subtotal", "discount", "coupon", "amount", "minimumSubtotal")

        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        /** The catalogue from the classpath (`server/catalogue.json`), whole numbers as Long. */
        fun loadCatalogue(): Map<String, Any?> {
            val text = StoreServer::class.java.getResourceAsStream("/server/catalogue.json")!!.use { it.readBytes().decodeToString() }
            @Suppress("UNCHECKED_CAST")
            return whole(json.fromJson(text)) as Map<String, Any?>
        }

        private fun whole(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.mapValues { whole(it.value) }
            is List<*> -> value.map(::whole)
            is Double -> if (value % 1 == 0.0) value.toLong() else value
            else -> value
        }
    }
}
