/*
 * Holds the identity claims read from a JWT access token as plain nullable fields, so session code
 * can use the username, CPF, names, email and times directly. fromToken decodes the token and
 * copies each named claim into its field. Any field whose claim is absent from the token stays
 * null.
 */
package br.gov.obletor.habitacao.domain.auth.sso.model

import com.auth0.android.jwt.JWT
import java.util.Date

class AuthUserModel {
    var sessionState: String? = null
    var sub: String? = null
    var jti: String? = null
    var nonce: String? = null
    var preferredUsername: String? = null
    var preferredCpf: String? = null
    var fullName: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var email: String? = null
    var clientAddress: String? = null
    var expirationTime: Date? = null
    var authTime: Date? = null
    var iat: Date? = null
    var birthDate: String? = null

    companion object {
        /**
         * Decoding happens in the JWT constructor, which throws for a malformed token, so a bad
         * token gives an exception rather than an empty model. String claims are read with
         * asString. Time claims are read with asDate, which treats the number as seconds since the
         * epoch: exp 60 becomes one minute after the epoch.
         */
        fun fromToken(token: String): AuthUserModel {
            val tokenClaims = JWT(token)
            val authUserModel = AuthUserModel()

            authUserModel.run {
                this.sessionState = tokenClaims.getClaim("session_state").asString()
                this.sub = tokenClaims.getClaim("sub").asString()
                this.jti = tokenClaims.getClaim("jti").asString()
                this.nonce = tokenClaims.getClaim("nonce").asString()
                this.preferredUsername = tokenClaims.getClaim("preferred_username").asString()
                this.preferredCpf = tokenClaims.getClaim("preferred_username_cpf").asString()
                this.fullName = tokenClaims.getClaim("name").asString()
                this.givenName = tokenClaims.getClaim("given_name").asString()
                this.familyName = tokenClaims.getClaim("family_name").asString()
                this.email = tokenClaims.getClaim("email").asString()
                this.clientAddress = tokenClaims.getClaim("clientAddress").asString()
                this.expirationTime = tokenClaims.getClaim("exp").asDate()
                this.authTime = tokenClaims.getClaim("auth_time").asDate()
                this.iat = tokenClaims.getClaim("iat").asDate()
                this.birthDate = tokenClaims.getClaim("dataNascimento").asString()
            }

            return authUserModel
        }
    }
}
