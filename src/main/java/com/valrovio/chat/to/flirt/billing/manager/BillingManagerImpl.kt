/*
 * Wraps the Google Play Billing client for one-time in-app products. It connects lazily, queries
 * product details and owned purchases, opens the purchase screen from a registered activity, and
 * processes completed purchases. Play delivers results to onPurchasesUpdated, which refreshes the
 * cached purchase list and passes the purchases to handlePurchases through retryOnError. For each
 * purchased item, handlePurchases verifies it through the repository, consumes it, tracks it,
 * records it and announces it on purchaseUpdates. launchBillingFlow must register the activity
 * before purchase is called, and disconnect clears it; every client call first goes through
 * connectToBilling.
 */
package com.valrovio.chat.to.flirt.billing.manager

import android.content.Context
import billing2.BillingRepository
import billing2.ProductDetailsHandler
import billing4.PurchaseRepository
import billingconnection.ConnectionStateListener
import billing.PurchaseEvent
import billing.purchase.PurchaseInfo
import app.billing2.BillingResults.checkResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.valrovio.chat.to.flirt.billing.entity.BillingError
import com.vellazo.dating.chat.to.meet.core.utils.retryOnError
import com.vellazo.dating.chat.to.meet.di.dependencies.BillingBalanceUpdater
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class BillingManagerImpl(
    private val context: Context,
    private val billingAnalytics: ProductDetailsHandler,
    private val billingRepository: PurchaseRepository,
    private val updateBalanceUseCase: BillingBalanceUpdater
) : BillingRepository, PurchasesUpdatedListener, CoroutineScope {

    /**
     * The SupervisorJob keeps the scope alive when one coroutine launched from onPurchasesUpdated
     * fails, so later callbacks still run.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * With no replay, collectors see only events emitted after they subscribe. One extra slot plus
     * DROP_OLDEST means emit never suspends, and a lagging collector loses older events in favour
     * of the newest.
     */
    private val purchaseEvents = MutableSharedFlow<PurchaseEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val purchaseUpdates: Flow<PurchaseEvent> = purchaseEvents.asSharedFlow()

    /**
     * Stays null until the first connection and is replaced whenever connectToBilling builds a new
     * client.
     */
    internal var billingClient: BillingClient? = null

    //главная активити, нужна для запуска покупки
    private var activity: MainActivity? = null

    private val connectMutex = Mutex()
    /**
     * Holding this lock for the whole of handlePurchases means two overlapping update callbacks
     * cannot verify or consume the same purchase at the same time.
     */
    private val purchaseMutex = Mutex()

    override suspend fun handlePurchases(purchases: List<Purchase>): Result<Unit> = purchaseMutex.withLock {
        runCatching {
            // PENDING purchases are skipped here and only become eligible in a later update. An
            // empty result returns early, skipping the refresh and the balance update.
            val pendingPurchases = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (pendingPurchases.isEmpty()) return@runCatching

            for (purchase in pendingPurchases) {
                // Verification runs before consumption, so a rejected purchase is never consumed.
                // Any throw stops the loop, leaves the remaining purchases unprocessed and fails
                // the whole Result.
                verifyPurchase(purchase).getOrThrow()
                consumePurchase(purchase).getOrThrow()
                trackPurchase(purchase)

                // first() throws if the purchase lists no product, which fails the whole call.
                val productId = purchase.products.first()
                billingRepository.setLastPurchasedTime(System.currentTimeMillis())
                billingRepository.setLastPurchasedProduct(productId)
                purchaseEvents.emit(PurchaseEvent.PurchaseSuccess(productId))
            }

            // The state refresh and balance update run once per batch, after every purchase has
            // succeeded.
            refreshPurchases()
            updateBalanceUseCase.invoke()
        }
    }

    // purchase    Выполняет покупку на указанный продукт.
    //              Метод переводит пользователя на экран подтверждения покупки и возвращает результат this операции.
    override suspend fun purchase(
        productId: String
    ): Result<Unit> = runCatching {
        // A null client from the connection attempt is turned into BillingNotReady.
        val client = connectToBilling() ?: throw BillingError.BillingNotReady()
        val productDetails =
            getProducts(listOf(productId)).getOrThrow().firstOrNull()
                ?: throw BillingError.ProductDetailNotFound()

        // The billing flow is launched on the main thread. This result only says whether the
        // screen opened; the outcome of the purchase arrives later through onPurchasesUpdated.
        val result = withContext(Dispatchers.Main) {
            client.launchBillingFlow(
                requireNotNull(activity), BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    )
                    .build()
            )
        }
        // Anything checkResult throws becomes the failure of the returned Result.
        result.checkResult()
    }

    // getPurchases  Получить список покупок пользователя.
    //              Метод при каждом вызове возвращает актульный список покупок пользователя.
    override suspend fun getPurchases(): Result<List<Purchase>> = runCatching {
        val client = connectToBilling() ?: throw BillingError.BillingNotReady()
        // Only INAPP purchases are queried, matching the product type used in getProducts.
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP).build()
            .let { client.queryPurchasesAsync(it) }
            .also { it.billingResult.checkResult() }
            .purchasesList
    }

    // disconnect  Сбрасывает зарегистрированную активити.
    override fun disconnect() {
        activity = null
    }

    // getProducts  Получить детали продуктов по их идентификаторам.
    override suspend fun getProducts(productIds: List<String>): Result<List<ProductDetails>> =
        runCatching {
            val client = connectToBilling() ?: throw BillingError.BillingNotReady()
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(
                    productIds.map { id ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }
                )

            // A null details list becomes empty, so purchase reports an unknown id as
            // ProductDetailNotFound.
            client.queryProductDetails(queryProductDetailsParams.build())
                .also { it.billingResult.checkResult() }
                .productDetailsList ?: emptyList()
        }

    //регистрируем главную активити
    override fun launchBillingFlow(activity: MainActivity) {
        this.activity = activity
    }

    /**
     * Holds the last mapped purchase list, and observePurchases refreshes it each time a collector
     * starts.
     */
    private val purchasesState = MutableStateFlow<List<PurchaseInfo>>(emptyList())

    /**
     * Список покупок
     */
    override fun observePurchases(): Flow<List<PurchaseInfo>> =
        purchasesState.onStart { refreshPurchases() }

    /**
     * Подключен ли биллинг?
     */
    override fun isReady(): Boolean {
        return billingClient?.isReady == true
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // The callback is not suspending, so processing is moved onto this class's scope.
        launch {
            runCatching {
                // The refresh runs before the result check, so the cached list is updated even
                // when Play reports an error.
                refreshPurchases()
                billingResult.checkResult()
                // retryOnError reruns the whole handlePurchases call, using attempts = 3 and delay
                // = 1000.
                retryOnError(
                    attempts = 3,
                    delay = 1000,
                    block = { handlePurchases(purchases.orEmpty()).getOrThrow() }
                )
            }.onFailure {
                // Every failure, including a non-OK billing result, is turned into a
                // PurchaseFailure event and is not rethrown.
                purchaseEvents.emit(PurchaseEvent.PurchaseFailure(it))
            }
        }
    }

    /**
     * Подключиться к биллингу
     */
    private suspend fun connectToBilling(): BillingClient? {
        // This fast path skips the lock. The same check is repeated inside the lock, so concurrent
        // callers do not each build a client.
        if (billingClient?.isReady == true) {
            return billingClient
        }
        return connectMutex.withLock {
            if (billingClient?.isReady == true) {
                return@withLock billingClient
            }
            // A fresh client is built for each attempt, with this class as its purchase listener.
            // The coroutine stays suspended until ConnectionStateListener resumes the
            // continuation, and whatever value it resumes with is returned.
            suspendCancellableCoroutine { continuation ->
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .build()
                    )
                    .setListener(this)
                    .build()
                billingClient?.startConnection(
                    ConnectionStateListener(
                        repository = this,
                        continuation = continuation
                    )
                )
            }
        }
    }

    private suspend fun consumePurchase(
        purchase: Purchase
    ): Result<Unit> =
        runCatching {
            val client = connectToBilling() ?: throw BillingError.BillingNotReady()
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            client.consumePurchase(params).billingResult.checkResult()
        }.recoverCatching {
            throw BillingError.ConsumePurchaseError(
                message = "Consume purchase failure.",
                cause = it
            )
        }.onFailure {
            billingAnalytics.reportError(purchase.originalJson, it)
        }

    /**
     * A failed query yields an empty list, so the state is cleared rather than left stale.
     * Purchases with no product are dropped. For example, a PURCHASED purchase of "coins_100" maps
     * to PurchaseInfo("coins_100", false), while a PENDING one maps to true.
     */
    private suspend fun refreshPurchases() {
        purchasesState.emit(
            getPurchases()
                .getOrDefault(emptyList())
                .mapNotNull { purchase ->
                    purchase.products.firstOrNull()?.let {
                        PurchaseInfo(it, purchase.purchaseState == Purchase.PurchaseState.PENDING)
                    }
                }
        )
    }

    private suspend fun trackPurchase(purchase: Purchase) {
        // A purchase with no product, or a failed details lookup, skips tracking quietly, so
        // tracking never fails handlePurchases.
        val productId = purchase.products.firstOrNull() ?: return
        getProducts(listOf(productId)).getOrNull()?.firstOrNull()?.let {
            billingAnalytics.trackPurchase(it)
        }
    }

    /**
     * A null orderId is sent as an empty string, and any failure is reported along with the
     * purchase JSON before it is returned.
     */
    private suspend fun verifyPurchase(purchase: Purchase): Result<Unit> =
        runCatching {
            billingRepository.checkAppPurchase(
                productId = purchase.products.first(),
                purchaseToken = purchase.purchaseToken,
                orderId = purchase.orderId.orEmpty()
            ).getOrThrow()
        }.onFailure {
            billingAnalytics.reportError(purchase.originalJson, it)
        }
}
