/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the contract
 * services jobs, which can't be had: the due-date adapter (datavencimento: the contract's current due date and
 * its change), the account-debit adapter (debitoconta: the contract's debit account, its inclusion, change and
 * removal, and the printed boleto's stop and return), the SIDEC accounts list (consultacontasidec), the SIICO
 * address of a CEP (siico_localidades) and the rules of a registration update (e-mail, phones, address) that
 * the contract adapter's informacoes-cadastrais PUT (FgtsEndpoints) applies.
 *
 * The debit account is kept in the contract ("debitoConta"); while there is one, the contract's special
 * situations ("dadosContrato" → "situacoesEspeciais", which the contract's summary answers) hold code 132, and
 * a stopped printed boleto holds code 117. The accounts that can be debited are the user's "contasSidec"; a
 * contract with the rate reducer ("redutorTaxaJuros") takes only products 1 and 3701, others also 13 and 1288.
 * A CEP is known when one of the user's addresses (contracts, "cadastro") or "ceps" of the data file has it.
 *
 * The contract's due day is the one its positive identification holds ("identificacaopositiva" →
 * "diavencimentocontrato" in the data file); a change writes the new day there, so later queries (and the
 * positive identification) read it. The next installment falls in the month after the last paid one.
 * Answers are in the JSON shapes of data/after_sales/due_date/model; refusals in the ErrorResponse shape
 * (422 for a change the rules refuse, which the screen shows with the server's message).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class ServicesEndpoints {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The days the change screen offers (its calendar runs 1 to 25). */
    private static final int FIRST_DAY = 1, LAST_DAY = 25;

    ServicesEndpoints(StandInServer server) {
        String dueDate = "/adapters/Apphabitacao_datavencimento_v1_1_0_ra/datavencimento/{id}";
        server.adapter("GET", dueDate + "/consultar-data-vencimento", this::dueDate);
        server.adapter("PUT", dueDate + "/alterar-data-vencimento", this::changeDueDate);
        String debit = "/adapters/Apphabitacao_debitoconta_v1_0_0_ra/contadebito/{id}";
        server.adapter("GET", debit, this::debitAccount);
        server.adapter("POST", debit, call -> saveDebitAccount(call, false));
        server.adapter("PUT", debit, call -> saveDebitAccount(call, true));
        server.adapter("DELETE", debit, this::deleteDebitAccount);
        server.adapter("POST", debit + "/inibir-envio-boleto", this::printedBoleto);
        server.adapter("GET", "/adapters/Apphabitacao_consultacontasidec_v1_0_0_ra/contas/listar", this::sidecAccounts);
        server.adapter("GET", "/adapters/Apphabitacao_siico_localidades_v1_0_0_ra/localidades/cep", this::zipCode);
    }

    /** The signed-in user's contract whose number and check digit make the id; null when the user has none such. */
    private static JsonObject contract(Call call) {
        String id = call.pathParams.get("id");
        for (JsonElement stored : call.user.list("contratos")) {
            JsonObject contract = stored.getAsJsonObject();
            if (id.equals(Users.text(contract, "numero") + Users.text(contract, "dv"))) {
                return contract;
            }
        }
        return null;
    }

    private static JsonObject positiveId(JsonObject contract) {
        if (!contract.has("identificacaopositiva")) {
            contract.add("identificacaopositiva", new JsonObject());
        }
        return contract.getAsJsonObject("identificacaopositiva");
    }

    private static int dueDay(JsonObject contract) {
        JsonElement day = positiveId(contract).get("diavencimentocontrato");
        return day == null ? FIRST_DAY : day.getAsInt();
    }

    /** The first day of the month of the next installment: the month after the last paid one (else the reference date's). */
    private static LocalDate nextMonth(JsonObject contract) {
        LocalDate month = null;
        JsonObject data = contract.has("dadosContrato") ? contract.getAsJsonObject("dadosContrato") : new JsonObject();
        if (data.has("prestacoesPagas")) {
            for (JsonElement paid : data.getAsJsonArray("prestacoesPagas")) {
                LocalDate due = LocalDate.parse(Users.text(paid.getAsJsonObject(), "dataVencimento"), DATE).withDayOfMonth(1).plusMonths(1);
                if (month == null || due.isAfter(month)) {
                    month = due;
                }
            }
        }
        if (month == null) {
            String reference = Users.text(contract, "datareferencia");
            month = reference.isEmpty() ? LocalDate.now().withDayOfMonth(1) : LocalDate.parse(reference, DATE).withDayOfMonth(1);
        }
        return month;
    }

    /** GET consultar-data-vencimento: {"dataVencimento", "indexadorContrato", "dataMinima", "dataMaxima"} (dd/MM/yyyy). */
    private Answer dueDate(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        LocalDate month = nextMonth(contract);
        JsonObject answer = new JsonObject();
        answer.addProperty("dataVencimento", month.withDayOfMonth(dueDay(contract)).format(DATE));
        answer.addProperty("indexadorContrato", Users.text(contract, "indexador").isEmpty() ? "TR" : Users.text(contract, "indexador"));
        answer.addProperty("dataMinima", month.withDayOfMonth(FIRST_DAY).format(DATE));
        answer.addProperty("dataMaxima", month.withDayOfMonth(LAST_DAY).format(DATE));
        return Answer.json(200, answer);
    }

    /**
     * PUT alterar-data-vencimento {"diaVencimentoAtual", "diaVencimentoNovo"}: the current day must be the
     * contract's, the new one a day from 1 to 25 other than it. Writes the new day and answers
     * {"dataProximaPrestacao", "diaVencimentoNovo"}.
     */
    private Answer changeDueDate(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        JsonObject body = call.json();
        JsonElement current = body.get("diaVencimentoAtual");
        JsonElement wanted = body.get("diaVencimentoNovo");
        if (wanted == null || wanted.isJsonNull()) {
            return Answer.error(422, "Informe o novo dia de vencimento.");
        }
        int day = wanted.getAsInt();
        if (current == null || current.isJsonNull() || current.getAsInt() != dueDay(contract)) {
            return Answer.error(422, "O dia de vencimento atual informado não é o do contrato.");
        }
        if (day < FIRST_DAY || day > LAST_DAY) {
            return Answer.error(422, "O novo dia de vencimento deve estar entre " + FIRST_DAY + " e " + LAST_DAY + ".");
        }
        if (day == dueDay(contract)) {
            return Answer.error(422, "O novo dia de vencimento é igual ao atual.");
        }
        positiveId(contract).addProperty("diavencimentocontrato", day);
        JsonObject answer = new JsonObject();
        answer.addProperty("dataProximaPrestacao", nextMonth(contract).withDayOfMonth(day).format(DATE));
        answer.addProperty("diaVencimentoNovo", day);
        return Answer.json(200, answer);
    }

    // ---- account debit (debitoconta) and the SIDEC accounts ----

    private static final int DATA_USE_TERM = 701, DEBIT_SITUATION = 132, PRINTED_BOLETO_STOPPED = 117, PRINTED_BOLETO_STOPPED_ALT = 317;

    private static JsonArray situations(JsonObject contract) {
        if (!contract.has("dadosContrato")) {
            contract.add("dadosContrato", new JsonObject());
        }
        JsonObject data = contract.getAsJsonObject("dadosContrato");
        if (!data.has("situacoesEspeciais") || !data.get("situacoesEspeciais").isJsonArray()) {
            data.add("situacoesEspeciais", new JsonArray());
        }
        return data.getAsJsonArray("situacoesEspeciais");
    }

    private static boolean hasSituation(JsonObject contract, int... codes) {
        for (JsonElement situation : situations(contract)) {
            int code = situation.getAsJsonObject().get("codigo").getAsInt();
            if (Arrays.stream(codes).anyMatch(c -> c == code)) {
                return true;
            }
        }
        return false;
    }

    private static void setSituation(JsonObject contract, boolean present, int code, String description) {
        JsonArray list = situations(contract);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("codigo").getAsInt() == code) {
                list.remove(i);
            }
        }
        if (present) {
            JsonObject situation = new JsonObject();
            situation.addProperty("codigo", code);
            situation.addProperty("descricao", description);
            list.add(situation);
        }
    }

    private static boolean reducer(JsonObject contract) {
        return contract.has("redutorTaxaJuros") && contract.get("redutorTaxaJuros").getAsBoolean();
    }

    /** The modulo 11 check digit of an agency (reversed digits weighted 2, 3, 4, ...), as the bank computes it. */
    static int agencyDigit(int agency) {
        String digits = new StringBuilder(String.valueOf(agency)).reverse().toString();
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            sum += Character.getNumericValue(digits.charAt(i)) * (i + 2);
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    private static long longOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return -1;
        }
        try {
            return value.getAsLong();
        } catch (NumberFormatException e) {
            throw new StandInServer.BadRequest("O campo " + key + " deve ser um número");
        }
    }

    /** GET contadebito/{id}: the debit account of the contract, 204 when it has none. */
    private Answer debitAccount(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        if (!contract.has("debitoConta")) {
            return Answer.empty(204);
        }
        JsonObject answer = contract.getAsJsonObject("debitoConta").deepCopy();
        answer.addProperty("indicadorRedutorTaxaJuros", reducer(contract));
        answer.addProperty("indicadorDebitoConta", true);
        return Answer.json(200, answer);
    }

    /**
     * POST (include, 201) or PUT (change, 204) contadebito/{id} {"codigoAgencia", "digitoAgencia", "operacaoProduto",
     * "numeroConta", "digitoConta", "indicadorCrot"}: the account must be one of the user's SIDEC accounts that can
     * be debited, with its agency's check digit; the overdraft only for product 1. An inclusion needs a contract
     * without a debit account, a change one with a debit account other than the one sent.
     */
    private Answer saveDebitAccount(Call call, boolean change) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        if (change != contract.has("debitoConta")) {
            return Answer.error(422, change ? "O contrato não tem débito em conta para alterar."
                    : "O contrato já tem débito em conta: altere a conta.");
        }
        JsonObject body = call.json();
        long agency = longOf(body, "codigoAgencia"), product = longOf(body, "operacaoProduto");
        long number = longOf(body, "numeroConta"), digit = longOf(body, "digitoConta");
        if (longOf(body, "digitoAgencia") != agencyDigit((int) Math.max(agency, 0))) {
            return Answer.error(422, "O dígito da agência não confere.");
        }
        List<Long> products = reducer(contract) ? Arrays.asList(1L, 3701L) : Arrays.asList(1L, 3701L, 13L, 1288L);
        JsonObject account = null;
        for (JsonElement stored : call.user.list("contasSidec")) {
            JsonObject candidate = stored.getAsJsonObject();
            if (longOf(candidate, "unidade") == agency && longOf(candidate, "produto") == product
                    && longOf(candidate, "numero") == number && longOf(candidate, "dv") == digit) {
                account = candidate;
            }
        }
        if (account == null || !products.contains(product) || longOf(account, "motivo") > 1) {
            return Answer.error(422, "A conta informada não pode receber o débito das prestações.");
        }
        boolean overdraft = body.has("indicadorCrot") && body.get("indicadorCrot").getAsBoolean();
        if (overdraft && product != 1) {
            return Answer.error(422, "O cheque especial só pode ser usado com conta corrente.");
        }
        JsonObject current = change ? contract.getAsJsonObject("debitoConta") : null;
        if (current != null && longOf(current, "codigoAgencia") == agency && longOf(current, "operacaoProduto") == product
                && longOf(current, "numeroConta") == number && longOf(current, "digitoConta") == digit
                && current.get("indicadorCROT").getAsBoolean() == overdraft) {
            return Answer.error(422, "A conta informada já é a do débito.");
        }
        String since = Users.text(contract, "datareferencia");
        JsonObject debit = new JsonObject();
        debit.addProperty("codigoAgencia", agency);
        debit.addProperty("digitoAgencia", agencyDigit((int) agency));
        debit.addProperty("operacaoProduto", product);
        debit.addProperty("numeroConta", number);
        debit.addProperty("digitoConta", digit);
        debit.addProperty("indicadorCROT", overdraft);
        debit.addProperty("dataInicioVigenciaDebitoConta", since);
        if (overdraft) {
            debit.addProperty("dataInicioVigenciaCROT", since);
        }
        contract.add("debitoConta", debit);
        setSituation(contract, true, DEBIT_SITUATION, "DEBITO EM CONTA");
        return Answer.empty(change ? 204 : 201);
    }

    /** DELETE contadebito/{id}?codigoAgencia&digitoAgencia&operacaoProduto&numeroConta&digitoConta: the account sent must be the debit's. */
    private Answer deleteDebitAccount(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        if (!contract.has("debitoConta")) {
            return Answer.error(422, "O contrato não tem débito em conta.");
        }
        JsonObject current = contract.getAsJsonObject("debitoConta");
        JsonObject sent = new JsonObject();
        call.query.forEach(sent::addProperty);
        for (String key : new String[] {"codigoAgencia", "digitoAgencia", "operacaoProduto", "numeroConta", "digitoConta"}) {
            if (longOf(sent, key) != longOf(current, key)) {
                return Answer.error(422, "A conta informada não é a do débito em conta do contrato.");
            }
        }
        contract.remove("debitoConta");
        setSituation(contract, false, DEBIT_SITUATION, null);
        return Answer.empty(204);
    }

    /**
     * POST contadebito/{id}/inibir-envio-boleto {"canalSolicitante", "dataReferencia", "inibirEnvioCarne": "S"|"N"}:
     * "S" stops the printed boleto, "N" brings it back; each refused when the boleto is already so.
     */
    private Answer printedBoleto(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        JsonObject body = call.json();
        try {
            LocalDate.parse(Users.text(body, "dataReferencia"), DATE);
        } catch (DateTimeParseException e) {
            return Answer.error(400, "A data de referência deve ser dd/MM/aaaa.");
        }
        String stop = Users.text(body, "inibirEnvioCarne");
        if (!stop.equals("S") && !stop.equals("N")) {
            return Answer.error(400, "inibirEnvioCarne deve ser S ou N.");
        }
        boolean stopped = hasSituation(contract, PRINTED_BOLETO_STOPPED, PRINTED_BOLETO_STOPPED_ALT);
        if (stopped == stop.equals("S")) {
            return Answer.error(422, stopped ? "O envio do boleto impresso já está suspenso." : "O boleto impresso já é enviado.");
        }
        setSituation(contract, false, PRINTED_BOLETO_STOPPED_ALT, null);
        setSituation(contract, stop.equals("S"), PRINTED_BOLETO_STOPPED, "INIBE ENVIO DE BOLETO");
        return Answer.empty(204);
    }

    /** GET contas/listar?cpf=: the SIDEC accounts of the signed-in user, whose CPF it must be. */
    private Answer sidecAccounts(Call call) {
        String cpf = call.query.getOrDefault("cpf", "");
        if (cpf.isEmpty()) {
            return Answer.error(400, "Informe o CPF.");
        }
        if (!cpf.equals(call.user.cpf)) {
            return Answer.error(403, "As contas de outro CPF não podem ser consultadas.");
        }
        JsonObject answer = new JsonObject();
        answer.add("contas", call.user.list("contasSidec"));
        return Answer.json(200, answer);
    }

    // ---- the address of a CEP (siico_localidades) ----

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** GET localidades/cep?cep= (masked or not): the SIICO address of the CEP; 404 when no address known has it. */
    private Answer zipCode(Call call) {
        String cep = digits(call.query.get("cep"));
        if (cep.length() != 8) {
            return Answer.error(400, "O CEP deve ter 8 dígitos.");
        }
        JsonArray known = new JsonArray();
        for (JsonElement contract : call.user.list("contratos")) {
            known.add(contract.getAsJsonObject().get("endereco"));
        }
        JsonObject registration = call.user.data.has("cadastro") ? call.user.data.getAsJsonObject("cadastro") : new JsonObject();
        known.add(registration.get("enderecoCorrespondencia"));
        call.user.list("ceps").forEach(known::add);
        for (JsonElement element : known) {
            if (element == null || !element.isJsonObject() || !digits(Users.text(element.getAsJsonObject(), "cep")).equals(cep)) {
                continue;
            }
            JsonObject address = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("cep", cep);
            String street = Users.text(address, "nomeLogradouro").isEmpty() ? Users.text(address, "logradouro") : Users.text(address, "nomeLogradouro");
            answer.addProperty("logradouro", street);
            answer.addProperty("bairro", Users.text(address, "bairro"));
            answer.addProperty("sigla-uf", Users.text(address, "uf"));
            JsonObject type = new JsonObject();
            String kind = Users.text(address, "tipologradouro").isEmpty() ? Users.text(address, "tipoLogradouro") : Users.text(address, "tipologradouro");
            type.addProperty("tipo", kind);
            answer.add("tipo-logradouro", type);
            JsonObject locality = new JsonObject();
            locality.addProperty("nome", Users.text(address, "cidade"));
            for (JsonElement city : FgtsEndpoints.Cities.ALL) {
                // The city's SIICO code, which the online proposal's address screens send to detalhar-cidade.
                if (Users.text(city.getAsJsonObject(), "nome").equalsIgnoreCase(Users.text(address, "cidade"))
                        && Users.text(city.getAsJsonObject(), "uf").equalsIgnoreCase(Users.text(address, "uf"))) {
                    locality.addProperty("codigo", city.getAsJsonObject().get("codigo").getAsLong());
                }
            }
            answer.add("localidade", locality);
            return Answer.json(200, answer);
        }
        return Answer.error(404, "CEP não encontrado.");
    }

    // ---- registration update (informacoes-cadastrais PUT) ----

    private static final String EMAIL = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /** A phone of the body: null when it is absent or all zeros (left as it is); refused (an error text) when not valid. */
    private static JsonObject phone(JsonObject body, String key, String ddd, String number, int length, String name) {
        JsonElement element = body.get(key);
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject phone = element.getAsJsonObject();
        long area = Math.max(longOf(phone, ddd), 0), digits = Math.max(longOf(phone, number), 0);
        if (area == 0 && digits == 0) {
            return null;
        }
        boolean none = area == 1 && digits == 1 && length == 8;
        if (!none && (area < 11 || area > 99 || String.valueOf(digits).length() != length || (length == 9 && digits / 100_000_000 != 9))) {
            throw new StandInServer.BadRequest("O " + name + " informado não é válido.");
        }
        return phone;
    }

    /**
     * Applies the e-mail, the phones, (with "flagEndereco" 1) the delivery address and (with "flagCompartilhaDados"
     * 1) the acceptance of the data-use term, which clears special situation 701, of an informacoes-cadastrais
     * PUT to the user's registration, after checking them all: a refusal (422) changes nothing; null when applied.
     * An empty e-mail and all-zero phones are left as they are; a home or business phone of DDD 1 and number 1
     * means the user has none.
     */
    static Answer updateRegistration(Users.User user, JsonObject body) {
        String email = Users.text(body, "email").trim();
        JsonObject cellphone, home, business;
        try {
            cellphone = phone(body, "celular", "dddTelefoneCelular", "telefoneCelular", 9, "telefone celular");
            home = phone(body, "telefoneResidencial", "dddTelefoneResidencial", "telefoneResidencial", 8, "telefone residencial");
            business = phone(body, "telefoneComercial", "dddTelefoneComercial", "telefoneComercial", 8, "telefone comercial");
        } catch (StandInServer.BadRequest refused) {
            return Answer.error(422, refused.getMessage());
        }
        if (!email.isEmpty() && !email.matches(EMAIL)) {
            return Answer.error(422, "O e-mail informado não é válido.");
        }
        if (business != null && longOf(business, "ramalTelefoneComercial") > 9999) {
            return Answer.error(422, "O ramal deve ter no máximo 4 dígitos.");
        }
        JsonElement flag = body.get("flagEndereco");
        boolean address = flag != null && !flag.isJsonNull() && flag.getAsInt() == 1;
        if (address) {
            JsonElement sent = body.get("enderecoCorrespondencia");
            JsonObject delivery = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            if (digits(Users.text(delivery, "cep")).length() != 8 || Users.text(delivery, "uf").length() != 2
                    || Users.text(delivery, "cidade").isEmpty() || Users.text(delivery, "nomeLogradouro").isEmpty()
                    || !Users.text(delivery, "numero").matches("\\d{1,5}")) {
                return Answer.error(422, "O endereço informado está incompleto.");
            }
        }
        if (!user.data.has("cadastro") || !user.data.get("cadastro").isJsonObject()) {
            user.data.add("cadastro", new JsonObject());
        }
        JsonObject registration = user.data.getAsJsonObject("cadastro");
        if (!email.isEmpty()) {
            user.data.addProperty("email", email);
        }
        if (cellphone != null) {
            registration.add("celular", cellphone);
        }
        if (home != null) {
            registration.add("telefoneResidencial", home);
        }
        if (business != null) {
            registration.add("telefoneComercial", business);
        }
        JsonElement share = body.get("flagCompartilhaDados");
        if (share != null && !share.isJsonNull() && share.getAsInt() == 1) {
            // The client authorizes the use of the registration data: kept, and no contract asks for it again (701).
            registration.addProperty("flagCompartilhaDados", 1);
            for (JsonElement contract : user.list("contratos")) {
                setSituation(contract.getAsJsonObject(), false, DATA_USE_TERM, null);
            }
        }
        return null;
    }
}
