/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the FGTS
 * jobs, which can't be had: the consultation authorization, the worker's FGTS accounts and data, the
 * eligibility check, the amortization, liquidation and installment-part (PPP) requests with FGTS and the PPP
 * simulation, the FGTS requests of a contract, the reference wallet (sicli), the registration data that the
 * divergent-PIS step reads and corrects, and the city lists (siico) of the declaration form.
 *
 * The user's FGTS data sits under "fgts" in the data file (PIS, accounts, reference wallet, per contract the
 * installment, debt balance, future installments and whether FGTS was ever used on it); the requests add
 * authorizations, requests and corrected registration data to it and draw the used amounts from the accounts.
 * Answers are in the JSON shapes that the data/after_sales/fgts, fgts_requests, wallett, registration and
 * common/siico models read; refusals in the ErrorResponse shape.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class FgtsEndpoints {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** A request's times as the requests' screens read them: ISO, in Brasília time. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'-03:00'");
    private static final ZoneId BRASILIA = ZoneId.of("America/Sao_Paulo");
    /** The error code that sends a first FGTS use to the reference wallet (FgtsMenuFragment). */
    static final int FIRST_USE = 70015;
    static final int PPP = 1, AMORTIZATION = 2, LIQUIDATION = 3;
    /** The service code of a request of each operation, as the requests' screens read it (3 PPP, 4 amortization, 5 liquidation). */
    private static final int[] SERVICE_CODE = {0, 3, 4, 5};
    /** The request's kind: 1 individual, 2 joint (with complementary participants). */
    private static final int INDIVIDUAL = 1;
    private static final String[] SERVICE = {"", "PAGAMENTO DE PARTE DAS PRESTAÇÕES COM FGTS",
            "AMORTIZAÇÃO COM FGTS", "LIQUIDAÇÃO COM FGTS"};
    private static final String[] AMOUNT_FIELD = {"", "valorPagamentoParcialFGTS", "valorAmortizacaoFGTS", "valorLiquidacaoFGTS"};
    /** FGTS pays at most this share of each installment in a PPP, for at most this many installments. */
    private static final double PPP_SHARE = 0.8;
    private static final int PPP_MONTHS = 12;

    FgtsEndpoints(StandInServer server) {
        String fgts = "/adapters/Apphabitacao_fgts_v1_0_0_ra/fgts";
        server.adapter("GET", fgts + "/autorizacao", this::authorizations);
        server.adapter("POST", fgts + "/autorizacao", this::authorize);
        server.adapter("DELETE", fgts + "/autorizacao/{id}", this::deleteAuthorization);
        server.adapter("GET", fgts + "/contas", this::accounts);
        server.adapter("GET", fgts + "/dados", this::workerData);
        server.adapter("GET", "/adapters/Apphabitacao_elegibilidade_v1_0_0_ra/elegibilidade/v3/fgts/{contract}", this::eligibility);
        server.adapter("POST", "/adapters/Apphabitacao_amortizacao_fgts_v1_0_0_ra/amortizacao-fgts/v3/{contract}/solicitar-amortizacao-com-fgts",
                call -> request(call, AMORTIZATION));
        server.adapter("POST", "/adapters/Apphabitacao_liquidacao_fgts_v1_0_0_ra/liquidacao-fgts/{contract}/solicitar-liquidacao-com-fgts",
                call -> request(call, LIQUIDATION));
        server.adapter("POST", "/adapters/Apphabitacao_pagar_prestacao_fgts_v1_0_0_ra/pagar-prestacao-fgts/{contract}/solicitar-pagamento-prestacao-fgts",
                call -> request(call, PPP));
        server.adapter("POST", "/adapters/Apphabitacao_pagar_prestacao_fgts_v1_0_0_ra/pagar-prestacao-fgts/{contract}/simulacao", this::simulatePpp);
        server.adapter("GET", "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{contract}/atendimentos-requisicoes-fgts", this::requests);
        server.adapter("GET", "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{contract}/informacoes-cadastrais", this::registration);
        server.adapter("PUT", "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{contract}/informacoes-cadastrais", this::updateRegistration);
        server.adapter("GET", "/adapters/Apphabitacao_sicli_v1_0_0_ra/cadastro-clientes/carteirareferencia", this::wallet);
        server.adapter("GET", "/adapters/Apphabitacao_siico_localidades_v1_0_0_ra/localidades/listar-cidades-por-estados", this::cities);
        server.adapter("GET", "/adapters/Apphabitacao_siico_localidades_v1_0_0_ra/localidades/detalhar-cidade", this::cityDetail);
    }

    // ---- consultation authorization ----

    /** The user's authorizations that still run today (the app takes the first). */
    private Answer authorizations(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement a : fgts(call).getAsJsonArray("autorizacoes")) {
            if (running(a.getAsJsonObject())) {
                list.add(a);
            }
        }
        return Answer.json(200, list);
    }

    /** Authorizes the consultation for "periodo" days (1 to 365) to the linked CNPJ; one running authorization a CNPJ. */
    private Answer authorize(Call call) {
        JsonObject body = call.json();
        int days = body.has("periodo") ? body.get("periodo").getAsInt() : 0;
        JsonObject linked = body.has("vinculado") && body.get("vinculado").isJsonObject() ? body.getAsJsonObject("vinculado") : new JsonObject();
        String subscription = Users.text(linked, "inscricao");
        if (days < 1 || days > 365) {
            return Answer.error(400, "O período da autorização deve ser de 1 a 365 dias");
        }
        if (!subscription.matches("\\d{14}")) {
            return Answer.error(400, "A inscrição do vinculado deve ser um CNPJ de 14 dígitos");
        }
        JsonArray list = fgts(call).getAsJsonArray("autorizacoes");
        int id = 1;
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            id = Math.max(id, a.get("id").getAsInt() + 1);
            if (running(a) && subscription.equals(Users.text(a.getAsJsonObject("vinculado"), "inscricao"))) {
                return Answer.error(409, "Já existe uma autorização de consulta ao FGTS em vigor");
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("id", id);
        saved.addProperty("dataInicio", LocalDate.now().format(DATE));
        saved.addProperty("dataFim", LocalDate.now().plusDays(days).format(DATE));
        JsonObject who = new JsonObject();
        who.addProperty("inscricao", subscription);
        who.addProperty("tipoInscricao", Users.text(linked, "tipoInscricao").isEmpty() ? "CNPJ" : Users.text(linked, "tipoInscricao"));
        who.addProperty("nome", subscription.equals("00360305000104") ? "CAIXA ECONOMICA FEDERAL" : "INSTITUICAO " + subscription);
        saved.add("vinculado", who);
        list.add(saved);
        return Answer.json(201, saved);
    }

    private Answer deleteAuthorization(Call call) {
        JsonArray list = fgts(call).getAsJsonArray("autorizacoes");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(call.pathParams.get("id"))) {
                list.remove(i);
                return Answer.empty(204);
            }
        }
        return Answer.error(404, "Autorização " + call.pathParams.get("id") + " não encontrada");
    }

    // ---- accounts and worker data ----

    /** [[account...]]: the accounts with what the requests left of their balances. */
    private Answer accounts(Call call) {
        Answer refused = needsAuthorization(call);
        if (refused != null) {
            return refused;
        }
        JsonArray outer = new JsonArray();
        outer.add(fgts(call).getAsJsonArray("contas").deepCopy());
        return Answer.json(200, outer);
    }

    private Answer workerData(Call call) {
        Answer refused = needsAuthorization(call);
        if (refused != null) {
            return refused;
        }
        JsonObject worker = new JsonObject();
        worker.addProperty("nome", call.user.name);
        worker.addProperty("dataNascimento", call.user.text("dataNascimento"));
        worker.addProperty("saldoTotal", round(balance(call)));
        worker.addProperty("tempoContribuicao", Users.text(fgts(call), "tempoContribuicao"));
        JsonObject links = new JsonObject();
        links.addProperty("href", "/fgts/contas");
        links.addProperty("rel", "contas");
        worker.add("links", links);
        JsonArray list = new JsonArray();
        list.add(worker);
        return Answer.json(200, list);
    }

    // ---- eligibility ----

    /**
     * Eligibility of the user for the operation "tipo" (1 PPP, 2 amortization, 3 liquidation) on the contract:
     * a contract where FGTS was never used answers the first-use error; else the participant is eligible when a
     * consultation authorization runs, the accounts hold a balance, no request of the same operation is open and,
     * for a PPP, future installments remain. The maximum is what the balance covers of the debt (of twelve 80%
     * installment parts for a PPP).
     */
    private Answer eligibility(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        int type = intOf(call.query.get("tipo"));
        if (type < PPP || type > LIQUIDATION) {
            return Answer.error(400, "Tipo de operação inválido: " + call.query.get("tipo"));
        }
        if (!contract.has("fgtsUtilizado") || !contract.get("fgtsUtilizado").getAsBoolean()) {
            return codedError(422, FIRST_USE, "Primeira utilização do FGTS neste contrato: procure a sua agência de relacionamento");
        }
        String reason = null;
        double balance = balance(call);
        if (needsAuthorization(call) != null) {
            reason = "AUTORIZACAO DE CONSULTA AO FGTS NAO ENCONTRADA";
        } else if (balance <= 0) {
            reason = "SEM SALDO DE FGTS DISPONIVEL";
        } else if (openRequest(call, contract, type) != null) {
            reason = "JA EXISTE SOLICITACAO EM ANDAMENTO PARA ESTA OPERACAO";
        } else if (type == PPP && intOf(Users.text(contract, "prestacoesFuturas")) == 0) {
            reason = "CONTRATO SEM PRESTACOES FUTURAS";
        }
        double installment = contract.get("valorPrestacao").getAsDouble();
        double limit = type == PPP ? installment * PPP_SHARE * PPP_MONTHS : contract.get("saldoDevedor").getAsDouble();
        JsonObject participant = new JsonObject();
        participant.addProperty("cpfParticipante", Long.parseLong(call.user.cpf));
        participant.addProperty("nome", call.user.name);
        participant.addProperty("numPis", fgts(call).get("pis").getAsLong());
        participant.addProperty("elegivel", reason == null);
        participant.addProperty("resultadoElegibilidade", reason == null ? "ELEGIVEL" : reason);
        JsonArray participants = new JsonArray();
        participants.add(participant);
        JsonObject answer = new JsonObject();
        answer.addProperty("valorPrestacaoReferencia", installment);
        answer.addProperty("valorMaximoDisponivel", reason == null ? round(Math.min(balance, limit)) : 0.0);
        answer.add("participantes", participants);
        return Answer.json(200, answer);
    }

    // ---- requests with FGTS ----

    /**
     * A request of the operation with the declaration and the accounts: the declaration answers the required
     * questions and denies other property and financing; every account is the user's and gives no more than its
     * balance; the total fits the debt (the PPP limit); a consultation authorization runs and no request of the
     * operation is open. The accounts give the amounts, and the request is kept with its protocol.
     */
    private Answer request(Call call, int type) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        JsonObject body = call.json();
        JsonObject declaration = body.has("declaracaoFgts") && body.get("declaracaoFgts").isJsonObject() ? body.getAsJsonObject("declaracaoFgts") : null;
        if (declaration == null) {
            return Answer.error(400, "A declaração do FGTS é obrigatória");
        }
        for (String question : new String[]{"estadoCivil", "declaraImpostoRenda", "possuiOutroImovelPais", "possuiOutroFinanciamento"}) {
            if (intOf(Users.text(declaration, question)) <= 0) {
                return Answer.error(400, "A declaração do FGTS não responde " + question);
            }
        }
        for (String question : new String[]{"possuiOutroFinanciamento", "possuiOutroImovelMunTrabalho", "possuiOutroImovelMunResidencia"}) {
            if (intOf(Users.text(declaration, question)) == 1) {
                return Answer.error(422, "O FGTS não pode ser usado por quem tem outro financiamento ou imóvel no município de residência ou trabalho");
            }
        }
        String modality = Users.text(body, "tipo");
        if (type == AMORTIZATION && !modality.equals("PRE") && !modality.equals("PRA")) {
            return Answer.error(400, "Escolha reduzir a prestação (PRE) ou o prazo (PRA)");
        }
        Answer refused = needsAuthorization(call);
        if (refused != null) {
            return refused;
        }
        if (openRequest(call, contract, type) != null) {
            return Answer.error(409, "Já existe uma solicitação de " + SERVICE[type].toLowerCase() + " em andamento neste contrato");
        }
        JsonArray given = body.has("contasFgts") && body.get("contasFgts").isJsonArray() ? body.getAsJsonArray("contasFgts") : new JsonArray();
        Map<JsonObject, Double> draws = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : given) {
            JsonObject account = e.getAsJsonObject().has("conta") ? e.getAsJsonObject().getAsJsonObject("conta") : new JsonObject();
            JsonObject own = account(call, Users.text(account, "numeroContaEmpregado"));
            double amount = account.has(AMOUNT_FIELD[type]) && !account.get(AMOUNT_FIELD[type]).isJsonNull() ? account.get(AMOUNT_FIELD[type]).getAsDouble() : 0;
            if (own == null) {
                return Answer.error(400, "Conta FGTS " + Users.text(account, "numeroContaEmpregado") + " não encontrada");
            }
            if (amount <= 0 || amount > own.get("saldo").getAsDouble() + 0.005) {
                return Answer.error(422, "O valor indicado na conta " + Users.text(own, "numero") + " deve ser maior que zero e até o saldo");
            }
            draws.merge(own, amount, Double::sum);
            total += amount;
        }
        if (draws.isEmpty()) {
            return Answer.error(400, "Indique ao menos uma conta FGTS");
        }
        double limit = type == PPP ? contract.get("valorPrestacao").getAsDouble() * PPP_SHARE * PPP_MONTHS : contract.get("saldoDevedor").getAsDouble();
        if (total > limit + 0.005) {
            return Answer.error(422, "O total indicado (" + round(total) + ") passa do valor permitido (" + round(limit) + ")");
        }
        draws.forEach((own, amount) -> own.addProperty("saldo", round(own.get("saldo").getAsDouble() - amount)));

        JsonArray kept = fgts(call).getAsJsonArray("solicitacoes");
        int id = kept.size() + 1;
        String protocol = LocalDate.now().getYear() + String.format("%06d", id);
        LocalDateTime now = LocalDateTime.now(BRASILIA);
        JsonObject request = new JsonObject();
        request.addProperty("contrato", Users.text(contract, "numero"));
        request.addProperty("codigoSituacaoAtendimento", 1);
        request.addProperty("situacaoAtendimento", "EM ANALISE");
        request.addProperty("codigoTipoSolicitacao", INDIVIDUAL);
        request.addProperty("descricaoTipoSolicitacao", type == AMORTIZATION ? (modality.equals("PRE") ? "REDUCAO DA PRESTACAO" : "REDUCAO DO PRAZO") : SERVICE[type]);
        request.addProperty("codigoServico", SERVICE_CODE[type]);
        request.addProperty("descricaoServico", SERVICE[type]);
        request.addProperty("protocolo", protocol);
        request.addProperty("dataHoraInicio", now.format(DATE_TIME));
        request.addProperty("dataHoraExpiracao", now.plusDays(30).format(DATE_TIME));
        request.addProperty("descricaoCanalSolicitante", "APP HABITACAO");
        request.addProperty("valorInformado", round(total));
        request.addProperty("valorFGTSUtilizado", 0.0);
        request.addProperty("valorRPUtilizado", 0.0);
        request.addProperty("valorPendenteEnvio", round(total));
        request.addProperty("valorTotalOperacao", round(total));
        request.addProperty("valorTotalUtilizado", 0.0);
        request.add("participantesComplementares", new JsonArray());
        JsonObject history = new JsonObject();
        history.addProperty("mensagem", "Solicitação registrada pelo aplicativo");
        history.addProperty("situacao", "EM ANALISE");
        history.addProperty("dataHoraUltimaAlteracao", now.format(DATE_TIME));
        JsonArray histories = new JsonArray();
        histories.add(history);
        request.add("registroHistorico", histories);
        kept.add(request);

        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("protocolo", protocol);
        return Answer.json(201, answer);
    }

    /**
     * PPP simulation of "valorFGTS": FGTS pays 80% of each coming installment, as many whole parts as the
     * amount covers (up to twelve); the other coming installments of the year are listed as future ones.
     */
    private Answer simulatePpp(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        JsonObject body = call.json();
        double amount = body.has("valorFGTS") && !body.get("valorFGTS").isJsonNull() ? body.get("valorFGTS").getAsDouble() : 0;
        if (amount <= 0) {
            return Answer.error(400, "Informe o valor do FGTS a usar");
        }
        if (amount > balance(call) + 0.005) {
            return Answer.error(422, "O valor informado passa do saldo de FGTS (" + round(balance(call)) + ")");
        }
        double installment = contract.get("valorPrestacao").getAsDouble();
        double part = round(installment * PPP_SHARE);
        int months = Math.min(PPP_MONTHS, intOf(Users.text(contract, "prestacoesFuturas")));
        int covered = Math.min(months, (int) Math.floor((amount + 0.005) / part));
        int dueDay = contract.has("identificacaopositiva") ? contract.getAsJsonObject("identificacaopositiva").get("diavencimentocontrato").getAsInt() : 10;
        LocalDate due = LocalDate.now().withDayOfMonth(1).plusMonths(1).withDayOfMonth(Math.min(dueDay, 28));
        JsonArray fgtsList = new JsonArray();
        JsonArray future = new JsonArray();
        for (int i = 0; i < months; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("dataVencimento", due.plusMonths(i).format(DATE));
            item.addProperty("valorEncargoPagar", installment);
            item.addProperty("valorPrestacaoRecursosProprios", i < covered ? round(installment - part) : installment);
            (i < covered ? fgtsList : future).add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("percentualFgtsUtilizado", PPP_SHARE * 100);
        answer.addProperty("quantidadePrestacoesEmAtraso", intOf(Users.text(contract, "prestacoesEmAtraso")));
        answer.addProperty("quantidadePrestacoesFgts", covered);
        answer.add("prestacoesFgts", fgtsList);
        answer.add("prestacoesFuturas", future);
        return Answer.json(200, answer);
    }

    /** The FGTS requests made on the contract, newest first. */
    private Answer requests(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        JsonArray list = new JsonArray();
        JsonArray kept = fgts(call).getAsJsonArray("solicitacoes");
        for (int i = kept.size() - 1; i >= 0; i--) {
            if (Users.text(kept.get(i).getAsJsonObject(), "contrato").equals(Users.text(contract, "numero"))) {
                list.add(kept.get(i));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("contrato", Users.text(contract, "numero"));
        answer.addProperty("cpfMutuario", call.user.cpf);
        answer.addProperty("nomeMutuario", call.user.name);
        answer.add("listaAtendimentos", list);
        return Answer.json(200, answer);
    }

    // ---- registration data (the divergent PIS step) ----

    private Answer registration(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        JsonObject registration = registration(call.user).deepCopy();
        registration.addProperty("email", call.user.text("email"));
        registration.add("enderecoImovel", address(contract.getAsJsonObject("endereco")));
        if (!registration.has("enderecoCorrespondencia")) {
            registration.add("enderecoCorrespondencia", address(contract.getAsJsonObject("endereco")));
        }
        return Answer.json(200, registration);
    }

    /** The street types' abbreviations (as the app's tipos-logradouro.json lists them), which the registration gives. */
    private static final Map<String, String> STREET_TYPES = Map.ofEntries(Map.entry("AVENIDA", "AV"), Map.entry("RUA", "R"),
            Map.entry("TRAVESSA", "TV"), Map.entry("ALAMEDA", "AL"), Map.entry("ESTRADA", "EST"), Map.entry("RODOVIA", "ROD"),
            Map.entry("PRACA", "PCA"), Map.entry("QUADRA", "QD"), Map.entry("SETOR", "ST"), Map.entry("CONJUNTO", "CJ"),
            Map.entry("LARGO", "LGO"), Map.entry("VIA", "VIA"));

    /**
     * The contract's address in the registration's shape: its street type abbreviated under "tipoLogradouro", its
     * street under "nomeLogradouro"; every field answered, empty where the contract lacks it.
     */
    private static JsonObject address(JsonObject contractAddress) {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"tipoLogradouro", "nomeLogradouro", "numero", "complemento", "bairro", "cep", "cidade", "uf"}) {
            address.addProperty(key, "");
        }
        contractAddress.entrySet().forEach(entry -> {
            switch (entry.getKey()) {
                case "tipologradouro" -> address.addProperty("tipoLogradouro",
                        STREET_TYPES.getOrDefault(entry.getValue().getAsString(), entry.getValue().getAsString()));
                case "logradouro" -> address.add("nomeLogradouro", entry.getValue());
                default -> address.add(entry.getKey(), entry.getValue());
            }
        });
        return address;
    }

    /** Keeps the PIS ("numPis", eleven digits) and the delivery address sent; 0 keeps the PIS as it was. */
    private Answer updateRegistration(Call call) {
        if (contract(call) == null) {
            return Answer.error(404, "Contrato " + call.pathParams.get("contract") + " não encontrado");
        }
        JsonObject body = call.json();
        Answer refused = ServicesEndpoints.updateRegistration(call.user, body);
        if (refused != null) {
            return refused;
        }
        JsonObject registration = registration(call.user);
        long pis = body.has("numPis") && !body.get("numPis").isJsonNull() ? body.get("numPis").getAsLong() : 0;
        if (pis != 0) {
            if (pis < 10_000_000_000L || pis > 99_999_999_999L) {
                return Answer.error(400, "O PIS deve ter 11 dígitos");
            }
            registration.addProperty("numPis", pis);
        }
        if (body.has("enderecoCorrespondencia") && body.get("enderecoCorrespondencia").isJsonObject()) {
            registration.add("enderecoCorrespondencia", body.get("enderecoCorrespondencia"));
        }
        return registration(call);
    }

    // ---- reference wallet and cities ----

    /** The reference wallet of the CPF asked for, which must be the signed-in user's. */
    private Answer wallet(Call call) {
        String cpf = call.query.getOrDefault("cpf", "");
        if (!cpf.equals(call.user.cpf)) {
            return Answer.error(403, "A carteira de outro CPF não pode ser consultada");
        }
        JsonArray wallets = new JsonArray();
        String code = Users.text(fgts(call), "carteiraReferencia");
        if (!code.isEmpty()) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("coCarteira", code);
            wallets.add(wallet);
        }
        JsonObject answer = new JsonObject();
        answer.add("carteiraReferencia", wallets);
        return Answer.json(200, answer);
    }

    private Answer cities(Call call) {
        String uf = call.query.getOrDefault("uf", "").toUpperCase();
        JsonArray list = new JsonArray();
        for (JsonElement e : Cities.ALL) {
            if (Users.text(e.getAsJsonObject(), "uf").equals(uf)) {
                JsonObject city = new JsonObject();
                city.addProperty("codigo", e.getAsJsonObject().get("codigo").getAsInt());
                city.addProperty("nome", Users.text(e.getAsJsonObject(), "nome"));
                city.addProperty("uf", uf);
                list.add(city);
            }
        }
        if (list.isEmpty()) {
            return Answer.error(404, "Nenhuma cidade para a UF " + uf);
        }
        return Answer.json(200, list);
    }

    private Answer cityDetail(Call call) {
        String code = call.query.getOrDefault("codCidade", "");
        for (JsonElement e : Cities.ALL) {
            JsonObject city = e.getAsJsonObject();
            if (Users.text(city, "codigo").equals(code)) {
                long ibge = city.get("ibge").getAsLong();
                JsonObject answer = new JsonObject();
                answer.addProperty("codigo-ibge-uf", ibge / 100000);
                answer.addProperty("codigo-ibge", ibge / 10 % 10000);
                answer.addProperty("digito-verificador-ibge", ibge % 10);
                return Answer.json(200, answer);
            }
        }
        return Answer.error(404, "Cidade " + code + " não encontrada");
    }

    /** A few cities a state: SIICO code, name, state and the 7-digit IBGE code (with its check digit). */
    static final class Cities {
        static final JsonArray ALL = new JsonArray();

        static {
            Object[][] rows = {
                    {9701, "BRASILIA", "DF", 5300108L}, {9373, "GOIANIA", "GO", 5208707L}, {9221, "ANAPOLIS", "GO", 5201108L},
                    {7107, "SAO PAULO", "SP", 3550308L}, {6291, "CAMPINAS", "SP", 3509502L}, {6001, "RIO DE JANEIRO", "RJ", 3304557L},
                    {4123, "BELO HORIZONTE", "MG", 3106200L}, {8801, "SALVADOR", "BA", 2927408L}, {7535, "PORTO ALEGRE", "RS", 4314902L},
            };
            for (Object[] row : rows) {
                JsonObject city = new JsonObject();
                city.addProperty("codigo", (Integer) row[0]);
                city.addProperty("nome", (String) row[1]);
                city.addProperty("uf", (String) row[2]);
                city.addProperty("ibge", (Long) row[3]);
                ALL.add(city);
            }
        }
    }

    // ---- state ----

    /** The user's FGTS data, with its lists made when missing. */
    static JsonObject fgts(Call call) {
        JsonObject data = call.user.data;
        if (!data.has("fgts") || !data.get("fgts").isJsonObject()) {
            data.add("fgts", new JsonObject());
        }
        JsonObject fgts = data.getAsJsonObject("fgts");
        for (String list : new String[]{"autorizacoes", "contas", "solicitacoes"}) {
            if (!fgts.has(list) || !fgts.get(list).isJsonArray()) {
                fgts.add(list, new JsonArray());
            }
        }
        return fgts;
    }

    private static JsonObject registration(Users.User user) {
        if (!user.data.has("cadastro") || !user.data.get("cadastro").isJsonObject()) {
            user.data.add("cadastro", new JsonObject());
        }
        return user.data.getAsJsonObject("cadastro");
    }

    /**
     * The user's contract named in the path (its number, with or without the check digit), merged with its
     * FGTS data (fgts.contratos[number]); null when the user has none such.
     */
    private static JsonObject contract(Call call) {
        String id = call.pathParams.get("contract");
        for (JsonElement e : call.user.list("contratos")) {
            JsonObject c = e.getAsJsonObject();
            String number = Users.text(c, "numero");
            if (id.equals(number) || id.equals(number + Users.text(c, "dv"))) {
                JsonObject merged = c.deepCopy();
                JsonObject perContract = fgts(call).has("contratos") ? fgts(call).getAsJsonObject("contratos") : new JsonObject();
                JsonObject extra = perContract.has(number) ? perContract.getAsJsonObject(number) : new JsonObject();
                if (!extra.has("valorPrestacao") || !extra.has("saldoDevedor")) {
                    extra.addProperty("valorPrestacao", extra.has("valorPrestacao") ? extra.get("valorPrestacao").getAsDouble() : 0.0);
                    extra.addProperty("saldoDevedor", extra.has("saldoDevedor") ? extra.get("saldoDevedor").getAsDouble() : 0.0);
                }
                extra.entrySet().forEach(entry -> merged.add(entry.getKey(), entry.getValue()));
                return merged;
            }
        }
        return null;
    }

    private static JsonObject account(Call call, String employeeAccount) {
        for (JsonElement e : fgts(call).getAsJsonArray("contas")) {
            if (Users.text(e.getAsJsonObject(), "numero").equals(employeeAccount)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double balance(Call call) {
        double total = 0;
        for (JsonElement e : fgts(call).getAsJsonArray("contas")) {
            total += e.getAsJsonObject().get("saldo").getAsDouble();
        }
        return total;
    }

    private static JsonObject openRequest(Call call, JsonObject contract, int type) {
        for (JsonElement e : fgts(call).getAsJsonArray("solicitacoes")) {
            JsonObject r = e.getAsJsonObject();
            if (Users.text(r, "contrato").equals(Users.text(contract, "numero")) && r.get("codigoServico").getAsInt() == SERVICE_CODE[type]
                    && r.get("codigoSituacaoAtendimento").getAsInt() == 1) {
                return r;
            }
        }
        return null;
    }

    /** null when a consultation authorization runs; else the refusal that the app shows. */
    private static Answer needsAuthorization(Call call) {
        for (JsonElement a : fgts(call).getAsJsonArray("autorizacoes")) {
            if (running(a.getAsJsonObject())) {
                return null;
            }
        }
        return Answer.error(403, "Autorize a consulta ao FGTS para continuar");
    }

    private static boolean running(JsonObject authorization) {
        return !LocalDate.parse(Users.text(authorization, "dataFim"), DATE).isBefore(LocalDate.now());
    }

    /** The ErrorResponse shape with a coded user message, read by the app as "status|code\description". */
    private static Answer codedError(int status, int code, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("codigoErro", code);
        message.addProperty("descricaoErro", description);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject error = new JsonObject();
        error.add("userMessages", messages);
        return Answer.json(status, error);
    }

    private static int intOf(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
