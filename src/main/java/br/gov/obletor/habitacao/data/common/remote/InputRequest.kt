package br.gov.obletor.habitacao.data.common.remote

/**
 * Plain holder read by the service. requisitionType holds a RequestType name such as "POST", and
 * the service compares that string with RequestType.GET.name.
 */
class InputRequest
/**
 * When you call the resource you will have to specify the path and the request method
 */
(// Url
    var path: String, // Request Type
    var requisitionType: String
) {


    var scope: String? =
        null // ScopeAccess (not needed)

    var headers: Map<String, Any>? =
        null // Header

    var body: String? =
        null // Body

    var params: Map<String, String>? =
        null // Parameters (query)

    var data: InputDataRequest? =
        null // File

    var noJsonResponse: Boolean =
        false // Response not json

    // One Builder can be reused. create() clears every field except authenticated, which keeps its
    // last value across builds.
    class Builder
    /**
     * So it starts with an empty variables
     */
    {
        private var path: String? = null//Url
        private var requisitionType: RequestType? = null//Request Type
        private var scope: String? = null //ScopeAccess (not needed)
        private var authenticated: Boolean = true //Authenticated
        private var headers: HashMap<String, Any>?= null  //Header
        private var params: Map<String, String>?= null  //Parameters
        private var body: String? = null // Body
        private var data: InputDataRequest? = null // File
        private var jsonHeader: Boolean = false //Response Header Json
        private var noJsonResponse: Boolean = false // Response in String


        constructor() {
            reset()
        }

        // headers starts as an empty map rather than null so the JSON headers in create() have
        // somewhere to go.
        private fun reset() {
            path = null
            requisitionType = null
            scope = null
            headers = HashMap()
            params = null
            body = null
            data = null
            jsonHeader = false
            noJsonResponse = false
        }

        // This only fills scope when none was set. Passing null to withScope also falls back to
        // this default.
        private fun setDefaultScope() {
            val defaultScope = if (authenticated) {
                 "RegisteredClient app_autentico acesso_logado";
            } else  {
                "RegisteredClient app_autentico";
            }
            if (this.scope == null) this.scope = defaultScope
        }

        fun create(): InputRequest {
            // path and requisitionType must be set before this call, or !! throws
            // NullPointerException.
            val request = InputRequest(path!!, requisitionType!!.name)
            if (jsonHeader) {
                // These puts go into the same map given to withHeader, so they change the caller's
                // map and replace any Accept or Content-Type it held. After withHeader(null)
                // nothing is added.
                headers?.put("Accept", "application/json")
                headers?.put("Content-Type", "application/json")
            }
            request.headers = headers
            request.params = params
            request.body = body
            request.scope = scope
            request.data = data
            request.noJsonResponse = noJsonResponse
            // The built request keeps the current map references. reset assigns new ones, so the
            // next build does not share them.
            reset()
            return request
        }

        fun createWithDefaultScope(): InputRequest {
            setDefaultScope()
            return create()
        }

        /**
         * Set request path.
         *
         * @param path Path.
         */
        fun forPath(path: String?): Builder {
            this.path = path
            return this
        }

        /**
         * Set the file information
         *
         * @param data File information ([InputDataRequest]).
         */
        fun withData(data: InputDataRequest): Builder {
            this.data = data
            return this
        }

        /**
         * Add Header value
         *
         * @param headers Header value
         */
        fun withHeader(headers: HashMap<String, Any>?): Builder {
            this.headers = headers
            return this
        }

        /**
         * Set Header Json To keys:
         *
         * Accept: application / json
         *
         * Content-Type: application / json
         */
        fun withJsonHeader(): Builder {
            this.jsonHeader = true
            return this
        }

        /**
         * Show Response in String? To complex responses
         *
         * @param noJsonResponse [Boolean]
         */
        fun withNoJsonResponse(noJsonResponse: Boolean): Builder {
            this.noJsonResponse = noJsonResponse
            return this
        }

        /**
         * Add Params value
         *
         * @param params [HashMap] String to String
         */
        fun withParameters(params: HashMap<String, String>?): Builder {
            this.params = params
            return this
        }

        /**
         * Set the request method
         *
         * @param requisitionType [RequestType].
         */

        fun withRequisitionType(requisitionType: RequestType): Builder {
            this.requisitionType = requisitionType
            return this
        }

        /**
         * Set the scope to access the request
         *
         * When not used [setDefaultScope]
         *
         * @param scope Access String scope
         */

        fun withScope(scope: String?): Builder {
            this.scope = scope
            return this
        }

        /**
         * Set the body of the request
         *
         * @param body String
         */
        fun withBody(body: String?): Builder {
            this.body = body
            return this
        }

        /**
         * Set whether the request is authenticated, which selects the default scope
         */
        fun isAuthenticated(authenticated: Boolean): Builder {
            // This defaults to true and survives reset, so it carries over to later builds from
            // the same Builder.
            this.authenticated = authenticated
            return this
        }
    }

    data class InputDataRequest(
        var fileName: String?,
        var mimeType: String?
    )
}
