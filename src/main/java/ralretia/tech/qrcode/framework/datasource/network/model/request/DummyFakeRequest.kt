/*
 * Request body model with a single string field, which Gson serializes even though it is private.
 */
package ralretia.tech.qrcode.framework.datasource.network.model.request

data class DummyFakeRequest(
    private val fake: String,
)
