/*
 * Runs the real SignInGateway, data store, remote sign-in service and refresh service over a
 * Retrofit AccountApi. Its OkHttp interceptor never reaches the network: it records each request
 * and returns a fixed status and JSON. The first test signs in, checks the mapped tokens and the
 * POST path and body, then refreshes with the same api and checks the Authorization header. The
 * second test checks that a 401 reaches the caller as HttpException. Both calls in the first test
 * append to requests, so single() and last() pick out each one.
 */
package app.membership.remote

import account2.AccountApi
import app.auth.RefreshTokenRequestData
import app.signin.mapper.SignInMapper
import app.signin.mapper.SignInRequestMapper
import app.signin.usecase.SignInGateway
import app.signin2.SignInDataStoreHolder
import app.signin2.SignInRemoteDataStore
import app.signin4.SignInRequestEntity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The legacy sign-in back end: a sign-in request goes through the gateway and the remote
 * service to POST {tenant}/{version}/account/signin and the member's tokens come back; a refresh
 * sends the old token in the Authorization header; a rejected sign-in reaches the caller as the
 * HTTP error.
 */
class LegacySignInServicesTest {

    /**
     * Each entry reads "<Authorization header or -> METHOD encodedPath body". JUnit builds a new
     * test instance per test, so each test starts with an empty list.
     */
    private val requests = mutableListOf<String>()

    /** The network edge: the account server, answered in-process, behind the client MembershipNetworkModule builds. */
    private fun api(code: Int = 200, json: String) = Retrofit.Builder()
        .baseUrl("https://members.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Copies the request body into an okio Buffer to read it as UTF-8; a request without a
            // body records an empty string.
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
            requests += "${request.header("Authorization") ?: "-"} ${request.method} ${request.url.encodedPath} $body"
            // The interceptor builds the response itself and never calls chain.proceed, so no
            // connection is made. The status code and JSON come from the api() arguments.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(AccountApi::class.java)

    /**
     * Wires the remote service into the data store, the holder and the gateway, with the request
     * and response mappers beside them.
     */
    private fun gateway(api: AccountApi) =
        SignInGateway(SignInDataStoreHolder(SignInRemoteDataStore(RemoteSignInService(api))), SignInRequestMapper(), SignInMapper())

    @Test
    fun signsInWithTheMembersCredentialsAndReturnsTheirTokens() {
        val api = api(json = """{"membershipId":"m-7","accessToken":"at-1","refreshToken":"rt-1","emailConfirmed":true}""")
        // The tenant and version arguments become the first two path segments, as the
        // "/sollatra/v2/account/signin" assertion shows.
        val member = gateway(api)
            .signIn("sollatra", "v2", SignInRequestEntity(password = "secret", deviceId = "d-1", username = "ann@mail.com"))
            .blockingGet()
        assertEquals("m-7", member.membershipId)
        assertEquals("at-1", member.accessToken)
        assertEquals("rt-1", member.refreshToken)
        assertEquals(true, member.emailConfirmed)
        val post = requests.single()
        // The leading "-" shows that the sign-in request carried no Authorization header.
        assertTrue(post, post.startsWith("- POST /sollatra/v2/account/signin {"))
        assertTrue(post, post.contains("\"username\":\"ann@mail.com\"") && post.contains("\"password\":\"secret\""))

        // The refresh reuses the same api, so its request is appended after the sign-in and read
        // with last().
        val refreshed = RemoteRefreshTokenService(api)
            .refreshToken("Bearer at-1", "sollatra", "v2", RefreshTokenRequestData("rt-1", "m-7", "d-1"))
            .blockingFirst()
        // The fixed JSON is answered again, so "at-1" here shows the mapping of the refresh
        // answer, not a newly issued token.
        assertEquals("at-1", refreshed.accessToken)
        assertTrue(requests.last(), requests.last().startsWith("Bearer at-1 POST /sollatra/v2/account/refreshtoken {"))
    }

    @Test
    fun aRejectedSignInReachesTheCallerAsTheHttpError() {
        // runCatching captures what blockingGet throws. If nothing were thrown, error would be
        // null and the cast below would fail the test.
        val error = runCatching {
            gateway(api(code = 401, json = """{"message":"Wrong password"}"""))
                .signIn("sollatra", "v2", SignInRequestEntity(password = "bad", username = "ann@mail.com"))
                .blockingGet()
        }.exceptionOrNull()
        // The 401 must arrive as Retrofit's HttpException with its code, not mapped to another
        // error type.
        assertEquals(401, (error as HttpException).code())
    }
}
