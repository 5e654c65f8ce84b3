/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the documents
 * jobs, which can't be had: the statements of a contract as PDFs (documentos: contract evolution, income tax of a
 * year, annual discharge, amounts charged) and the discharge term of a settled contract (termo_quitacao: its
 * situation, the borrower's request for it, the PDF and the record of each download). Each answer is computed from
 * the signed-in user's contracts as the data file and the earlier requests left them ("dadosContrato": its
 * operations, paid installments and liquidation date; "financiamentos": the open installments; the term requests
 * kept here under "termosQuitacao"), in the JSON shapes that ExportDocumentResponse, DischargedTermResponse.Term and
 * .RequestedTerm and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class DocumentsEndpoints {
    private static final String DOCUMENTS = "/adapters/Apphabitacao_documentos_v1_1_0_ra/documentos/{id}/demonstrativos";
    private static final String TERM = "/adapters/Apphabitacao_termo_quitacao_v1_0_0_ra/contratos/{id}";
    private static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    /** Days from a term request to its service, the day the term is issued. */
    static final int SERVICE_DAYS = 5;

    DocumentsEndpoints(StandInServer server) {
        server.adapter("GET", DOCUMENTS + "/evolucao-contrato/{type}", DocumentsEndpoints::evolution);
        server.adapter("GET", DOCUMENTS + "/imposto-renda/{type}", DocumentsEndpoints::incomeTax);
        server.adapter("GET", DOCUMENTS + "/quitacao-anual/{type}", DocumentsEndpoints::annualDischarge);
        server.adapter("GET", DOCUMENTS + "/valores-pagos/{type}", DocumentsEndpoints::amountsCharged);
        server.adapter("GET", TERM + "/termo-quitacao", DocumentsEndpoints::term);
        server.adapter("POST", TERM + "/solicitar-termo-quitacao", DocumentsEndpoints::requestTerm);
        server.adapter("GET", TERM + "/documento-termo-quitacao/pdf", DocumentsEndpoints::termPdf);
        server.adapter("POST", TERM + "/registrar-termo-quitacao", DocumentsEndpoints::registerIssue);
    }

    // region statements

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

    private static JsonObject data(JsonObject contract) {
        return contract.has("dadosContrato") ? contract.getAsJsonObject("dadosContrato") : new JsonObject();
    }

    private static List<JsonObject> rows(JsonObject object, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (object.has(key) && object.get(key).isJsonArray()) {
            for (JsonElement row : object.getAsJsonArray(key)) {
                list.add(row.getAsJsonObject());
            }
        }
        return list;
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "R$ %.2f", value);
    }

    private static int year(String dateBr) {
        return LocalDate.parse(dateBr, BR).getYear();
    }

    /** The contract of the path for a statement in PDF: the answer to send instead when there is none such. */
    private static Answer refuse(Call call, JsonObject contract) {
        if (!"pdf".equals(call.pathParams.get("type"))) {
            return Answer.error(400, "Formato de arquivo não suportado: " + call.pathParams.get("type"));
        }
        return contract == null ? Answer.error(404, "Contrato não encontrado para o cliente") : null;
    }

    private static Answer file(List<String> lines) {
        JsonObject answer = new JsonObject();
        answer.addProperty("arquivo", Base64.getEncoder().encodeToString(ContractEndpoints.onePagePdf(lines)));
        return Answer.json(200, answer);
    }

    private static List<String> header(Call call, String title) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("Contrato " + call.pathParams.get("id") + " - " + call.user.name + " - CPF " + call.user.cpf);
        return lines;
    }

    /** evolucao-contrato: the contract's operations (requests) in order, with their dates and amounts. */
    private static Answer evolution(Call call) {
        JsonObject contract = contract(call);
        Answer refused = refuse(call, contract);
        if (refused != null) {
            return refused;
        }
        List<String> lines = header(call, "Demonstrativo de evolução do contrato");
        lines.add("Assinatura: " + Users.text(data(contract), "dataAssinatura"));
        for (JsonObject operation : rows(data(contract), "operacoes")) {
            lines.add(Users.text(operation, "dataEvento") + "  " + Users.text(operation, "nomePedido") + "  R$ "
                    + Users.text(operation, "valorEvento"));
        }
        return file(lines);
    }

    /** valores-pagos: each paid installment's charge (amortization, interest, insurance, fee) and their total. */
    private static Answer amountsCharged(Call call) {
        JsonObject contract = contract(call);
        Answer refused = refuse(call, contract);
        if (refused != null) {
            return refused;
        }
        List<String> lines = header(call, "Demonstrativo de valores cobrados");
        double total = 0;
        for (JsonObject paid : rows(data(contract), "prestacoesPagas")) {
            double charge = number(paid, "valorAmortizacao") + number(paid, "valorJuros") + number(paid, "valorSeguro")
                    + number(paid, "taxaAdministrativa");
            total += charge;
            lines.add("Prestação " + Users.text(paid, "numero") + "  " + Users.text(paid, "dataVencimento") + "  " + money(charge));
        }
        lines.add("Total cobrado: " + money(total));
        return file(lines);
    }

    /**
     * imposto-renda?exercicio=yyyy: what was paid in that year (interest, insurance and fees, the amortization) for the
     * income tax return. The year must be a number from the contract's signing year up to the current year.
     */
    private static Answer incomeTax(Call call) {
        JsonObject contract = contract(call);
        Answer refused = refuse(call, contract);
        if (refused != null) {
            return refused;
        }
        String text = call.query.getOrDefault("exercicio", "");
        if (!text.matches("\\d{4}")) {
            return Answer.error(400, "O parâmetro exercicio deve ser um ano com quatro dígitos");
        }
        int exercise = Integer.parseInt(text);
        String signed = Users.text(data(contract), "dataAssinatura");
        if (exercise > LocalDate.now().getYear() || (!signed.isEmpty() && exercise < year(signed))) {
            return Answer.error(422, "Não há demonstrativo de imposto de renda do contrato para o exercício " + exercise);
        }
        List<String> lines = header(call, "Demonstrativo para declaração de imposto de renda - exercício " + exercise);
        double amortization = 0;
        double interest = 0;
        double insuranceAndFees = 0;
        int count = 0;
        for (JsonObject paid : rows(data(contract), "prestacoesPagas")) {
            if (year(Users.text(paid, "dataVencimento")) == exercise) {
                count++;
                amortization += number(paid, "valorAmortizacao");
                interest += number(paid, "valorJuros");
                insuranceAndFees += number(paid, "valorSeguro") + number(paid, "taxaAdministrativa");
            }
        }
        lines.add("Prestações pagas no ano: " + count);
        lines.add("Amortização: " + money(amortization));
        lines.add("Juros: " + money(interest));
        lines.add("Seguros e taxas: " + money(insuranceAndFees));
        lines.add("Total pago: " + money(amortization + interest + insuranceAndFees));
        return file(lines);
    }

    /**
     * quitacao-anual: the declaration that the installments due in the year before the contract's reference date are
     * paid; 422 while one of them is still open, or when the contract was signed after that year.
     */
    private static Answer annualDischarge(Call call) {
        JsonObject contract = contract(call);
        Answer refused = refuse(call, contract);
        if (refused != null) {
            return refused;
        }
        String reference = Users.text(contract, "datareferencia");
        int year = (reference.isEmpty() ? LocalDate.now().getYear() : year(reference)) - 1;
        String signed = Users.text(data(contract), "dataAssinatura");
        if (!signed.isEmpty() && year(signed) > year) {
            return Answer.error(422, "Não há declaração anual de quitação do contrato para " + year);
        }
        JsonObject financing = PaymentsEndpoints.financing(call);
        for (JsonObject open : financing == null ? new ArrayList<JsonObject>() : rows(financing, "prestacoes")) {
            if (year(Users.text(open, "dataVencimento")) <= year) {
                return Answer.error(422, "A declaração anual de quitação de " + year + " requer as prestações do ano pagas");
            }
        }
        List<String> lines = header(call, "Declaração anual de quitação de débitos - " + year);
        lines.add("Declaramos quitadas as prestações vencidas de 01/01/" + year + " a 31/12/" + year + ".");
        return file(lines);
    }

    // endregion
    // region discharge term

    private static boolean settled(JsonObject contract) {
        return !Users.text(data(contract), "dataLiquidacao").isEmpty();
    }

    /** The term request kept for the contract of the path; null when none was made. */
    private static JsonObject termRequest(Call call) {
        JsonElement kept = call.user.data.has("termosQuitacao")
                ? call.user.data.getAsJsonObject("termosQuitacao").get(call.pathParams.get("id")) : null;
        return kept == null ? null : kept.getAsJsonObject();
    }

    /** A request is served (its term issued) once its service day has come. */
    private static boolean issued(JsonObject request) {
        return request != null && !LocalDate.now().isBefore(LocalDate.parse(Users.text(request, "dataAtendimento"), BR));
    }

    private static boolean situation99(JsonObject contract) {
        for (JsonObject special : rows(data(contract), "situacoesEspeciais")) {
            if ((int) number(special, "codigo") == 99) {
                return true;
            }
        }
        return false;
    }

    /**
     * termo-quitacao: the term's situation. A contract still owed awaits regularization; a settled one awaits the
     * issuing of its term (requested or not) until its request is served, then has its term issued; a contract in
     * special situation 99 (MCMV) gets the code MCID_1248.
     */
    private static Answer term(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado para o cliente");
        }
        JsonObject request = termRequest(call);
        JsonObject term = new JsonObject();
        if (situation99(contract)) {
            term.addProperty("codigoSituacao", "MCID_1248");
            term.addProperty("descricaoSituacao", "Contrato na situação 99: termo emitido pelo Ministério das Cidades");
        } else if (!settled(contract)) {
            term.addProperty("codigoSituacao", "AGUARDA_REGULARIZACAO");
            term.addProperty("descricaoSituacao", "Contrato com saldo devedor");
        } else if (issued(request)) {
            term.addProperty("codigoSituacao", "ECENRRANDO_EMISSAO_DOCUMENTO_COM_DOCUMENTO");
            term.addProperty("descricaoSituacao", "Termo de quitação emitido");
            term.addProperty("dataLiberacaoDocumento", Users.text(request, "dataAtendimento"));
        } else {
            term.addProperty("codigoSituacao", "AGUARDA_EMISSAO_DOCUMENTO");
            term.addProperty("descricaoSituacao", "Aguardando a emissão do termo de quitação");
        }
        if (request != null) {
            term.addProperty("dataPrevistaEntrega", Users.text(request, "dataAtendimento"));
        }
        if (settled(contract)) {
            term.addProperty("dataLiquidacao", Users.text(data(contract), "dataLiquidacao"));
        }
        return Answer.json(200, term);
    }

    /**
     * solicitar-termo-quitacao {numeroDDD, numeroCelular, email}: keeps the request (protocol, request and service
     * dates, e-mail) for a settled contract; 409 with the open request when one was already made; 422 for a contract
     * still owed or an invalid contact.
     */
    private static Answer requestTerm(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado para o cliente");
        }
        if (!settled(contract)) {
            return Answer.error(422, "O termo de quitação só pode ser solicitado para contrato quitado");
        }
        JsonObject kept = termRequest(call);
        if (kept != null) {
            return Answer.json(409, kept);
        }
        JsonObject body = call.json();
        String email = Users.text(body, "email").trim();
        String ddd = Users.text(body, "numeroDDD");
        String phone = Users.text(body, "numeroCelular");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            return Answer.error(422, "Informe um e-mail válido");
        }
        if (!ddd.matches("[1-9]\\d") || !phone.matches("\\d{8,9}")) {
            return Answer.error(422, "Informe um telefone válido com DDD");
        }
        LocalDate today = LocalDate.now();
        JsonObject request = new JsonObject();
        request.addProperty("protocolo", String.format(Locale.ROOT, "TQ%s%04d", today.format(DateTimeFormatter.BASIC_ISO_DATE),
                requestCount(call) + 1));
        request.addProperty("dataSolicitacao", today.format(BR));
        request.addProperty("dataAtendimento", today.plusDays(SERVICE_DAYS).format(BR));
        request.addProperty("emailMutuario", email);
        request.addProperty("telefone", "(" + ddd + ") " + phone);
        request.addProperty("mensagensResultado", "Solicitação registrada. O termo será enviado para " + email + ".");
        if (!call.user.data.has("termosQuitacao")) {
            call.user.data.add("termosQuitacao", new JsonObject());
        }
        call.user.data.getAsJsonObject("termosQuitacao").add(call.pathParams.get("id"), request);
        return Answer.json(200, request);
    }

    private static int requestCount(Call call) {
        return call.user.data.has("termosQuitacao") ? call.user.data.getAsJsonObject("termosQuitacao").size() : 0;
    }

    /** documento-termo-quitacao/pdf: the issued term as a PDF; 422 while the term is not issued. */
    private static Answer termPdf(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado para o cliente");
        }
        JsonObject request = termRequest(call);
        if (!settled(contract) || !issued(request)) {
            return Answer.error(422, "O termo de quitação do contrato ainda não foi emitido");
        }
        List<String> lines = header(call, "Termo de quitação");
        lines.add("Declaramos quitado em " + Users.text(data(contract), "dataLiquidacao")
                + " o financiamento deste contrato, liberada a garantia do imóvel.");
        lines.add("Protocolo " + Users.text(request, "protocolo") + ", emitido em " + Users.text(request, "dataAtendimento"));
        return file(lines);
    }

    /** registrar-termo-quitacao: records a download of the issued term (its count and last date); 204. */
    private static Answer registerIssue(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado para o cliente");
        }
        JsonObject request = termRequest(call);
        if (!issued(request)) {
            return Answer.error(422, "O termo de quitação do contrato ainda não foi emitido");
        }
        request.addProperty("emissoes", (int) number(request, "emissoes") + 1);
        request.addProperty("dataUltimaEmissao", LocalDate.now().format(BR));
        return Answer.empty(204);
    }

    // endregion
}
