/*
 * HTTP methods for a request; InputRequest.Builder stores each one by name.
 */
package br.gov.obletor.habitacao.data.common.remote

/**
 * Request type
 *
 */
enum class RequestType {
    GET,
    POST,
    PUT,
    DELETE
}
