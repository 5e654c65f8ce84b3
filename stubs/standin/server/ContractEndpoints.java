/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the
 * contract jobs, which can't be had: a contract's details (contrato), its open installments (boletos), its
 * construction (empreendimento) and its statement (acompanhamento_contrato v3). Each answer is computed from
 * the signed-in user's contracts as the data file and the earlier requests left them (each contract's
 * "dadosContrato", and the "financiamentos" that PaymentsEndpoints keeps and its boletos read), in the JSON shapes that ContractDetailsResponse, BoletoListResponse, ConstructionResponse,
 * ExportDocumentResponse, InstallmentListResponse, InstallmentDetailsResponse, OperationsResponse, the
 * Details*Response models and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.BadRequest;
import standin.server.StandInServer.Call;

final class ContractEndpoints {
    private static final String CONTRACT = "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{id}";
    private static final String BOLETOS = "/adapters/Apphabitacao_boletos_v1_0_0_ra/contratos/{id}";
    private static final String CONSTRUCTION = "/adapters/Apphabitacao_empreendimento_v1_1_0_ra/empreendimento/{id}/empreendimento";
    private static final String EVOLUTION = "/adapters/Apphabitacao_acompanhamento_contrato_v1_0_0_ra/v3/contratos/{id}/evolucao";
    private static final DateTimeFormatter DATE_BR = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    /** The message of the 422 that a settled contract's details get (the app's api_contract_discharged_error). */
    static final String DISCHARGED = "Este contrato já foi quitado.";
    /** Fine on an overdue installment, and late interest a day, as fractions of its amount. */
    private static final double FINE = 0.02;
    private static final double LATE_INTEREST_A_DAY = 0.01 / 30;

    ContractEndpoints(StandInServer server) {
        server.adapter("GET", CONTRACT, ContractEndpoints::details);
        server.adapter("GET", BOLETOS + "/prestacoes", ContractEndpoints::openInstallments);
        server.adapter("GET", CONSTRUCTION, ContractEndpoints::enterprise);
        server.adapter("GET", CONSTRUCTION + "/cronograma-desembolso", ContractEndpoints::schedule);
        server.adapter("GET", CONSTRUCTION + "/cronograma-desembolso/pdf", call -> pdf(call, false));
        server.adapter("GET", CONSTRUCTION + "/pagamentos-fiador/pdf", call -> pdf(call, true));
        server.adapter("GET", EVOLUTION + "/operacoes", ContractEndpoints::operations);
        server.adapter("GET", EVOLUTION + "/prestacoes", ContractEndpoints::yearInstallments);
        server.adapter("GET", EVOLUTION + "/prestacao", ContractEndpoints::installmentDetails);
        String[][] kinds = {
            {"financiamento", "1"}, {"pagamento-parte-prestacao", "12,16"}, {"alteracao-data-vencimento", "35"},
            {"termino-obra", "104"}, {"etapa-obra-concluida", "110"}, {"amortizacao-fgts", "122,126"},
            {"amortizacao-incorporacao", "115,116,121,125"}, {"liquidacao", "131,132"}, {"pausa-estendida", "240"},
            {"pagamento-parcial", "241"}, {"redutor-taxa-juros", "281,282"}};
        for (String[] kind : kinds) {
            server.adapter("GET", EVOLUTION + "/" + kind[0], call -> operationDetails(call, kind[1]));
        }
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

    private static JsonObject data(JsonObject contract) {
        return contract.has("dadosContrato") ? contract.getAsJsonObject("dadosContrato") : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static LocalDate date(String text, String name) {
        try {
            return LocalDate.parse(text, DATE_BR);
        } catch (DateTimeParseException e) {
            throw new BadRequest("O parâmetro " + name + " deve ser uma data dd/MM/aaaa");
        }
    }

    private static Answer notFound() {
        return Answer.error(404, "Contrato não encontrado para o cliente");
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** An installment's charge: amortization, interest, insurance and fee. */
    private static double charge(JsonObject installment) {
        return round(number(installment, "valorAmortizacao") + number(installment, "valorJuros")
                + number(installment, "valorSeguro") + number(installment, "taxaAdministrativa"));
    }

    /** The installments paid, as the data file keeps them with their parts (prestacoesPagas). */
    private static List<JsonObject> paid(JsonObject contract) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement stored : array(data(contract), "prestacoesPagas")) {
            list.add(stored.getAsJsonObject());
        }
        return list;
    }

    /** The open installments of the contract's financing (PaymentsEndpoints' "financiamentos", which the boleto requests read too). */
    private static List<JsonObject> open(JsonObject financing) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement stored : array(financing, "prestacoes")) {
            list.add(stored.getAsJsonObject());
        }
        return list;
    }

    /** A contract that is no longer owed: settled on its liquidation date. */
    private static boolean settled(JsonObject contract) {
        return !Users.text(data(contract), "dataLiquidacao").isEmpty();
    }

    /**
     * GET contratos/{id}: {"dados": {...}} with the contract, its financing's balance, rate, remaining term and
     * open installments, the special situations and alerts; 422 "already settled" for a settled contract.
     */
    private static Answer details(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return notFound();
        }
        if (settled(contract)) {
            return Answer.error(422, DISCHARGED);
        }
        JsonObject financing = PaymentsEndpoints.financing(call);
        if (financing == null) {
            return notFound();
        }
        JsonObject stored = data(contract);
        JsonObject summary = new JsonObject();
        for (String key : new String[] {"numero", "dv", "datareferencia", "unidadeOperacionalOrigem", "endereco", "origem", "credor"}) {
            if (contract.has(key)) {
                summary.add(key, contract.get(key));
            }
        }
        summary.addProperty("cpf", call.user.cpf);
        summary.addProperty("nome", call.user.name);

        JsonArray openList = new JsonArray();
        for (JsonObject installment : open(financing)) {
            JsonObject item = new JsonObject();
            item.add("numero", installment.get("numeroPrestacao"));
            item.add("nrncpd", installment.get("numeroNCPD"));
            item.add("dataVencimento", installment.get("dataVencimento"));
            JsonObject values = new JsonObject();
            values.addProperty("prestacao", number(installment, "valorPagamento"));
            item.add("composicaoValores", values);
            openList.add(item);
        }
        JsonObject installments = new JsonObject();
        installments.addProperty("quantidadeEmAberto", openList.size());
        installments.add("prestacao", openList);

        double balance = number(financing, "saldoDevedor");
        JsonObject data = new JsonObject();
        data.add("contrato", summary);
        data.addProperty("dataReferencia", Users.text(financing, "dataReferencia"));
        data.addProperty("valorSaldoTeorico", balance);
        data.addProperty("valorSaldoDevedor", balance);
        data.addProperty("prazoRemanescente", (int) number(financing, "prazoRemanescente"));
        data.addProperty("prazoFinanciamento", (int) number(stored, "prazoFinanciamento"));
        JsonObject tax = new JsonObject();
        tax.addProperty("jurosNominalRelacionamento", number(financing, "taxaJurosAnual"));
        data.add("taxa", tax);
        data.add("prestacoes", installments);
        JsonObject situations = new JsonObject();
        situations.add("situacoes", array(stored, "situacoesEspeciais"));
        data.add("situacoesEspeciais", situations);
        JsonObject alerts = new JsonObject();
        alerts.add("alertas", array(stored, "alertas"));
        data.add("mensagensAlerta", alerts);
        JsonObject answer = new JsonObject();
        answer.add("dados", data);
        return Answer.json(200, answer);
    }

    /**
     * GET boletos contratos/{id}/prestacoes?data-referencia=dd/MM/aaaa: {"prestacoesEmitidas": [...]}, the open
     * installments valued at the reference date (the financing's when none is sent), with their amortization and
     * interest: one due before it adds the fine and the late interest of the days between; 204 when none is open.
     */
    private static Answer openInstallments(Call call) {
        JsonObject financing = contract(call) == null ? null : PaymentsEndpoints.financing(call);
        if (financing == null) {
            return notFound();
        }
        String sent = call.query.getOrDefault("data-referencia", "");
        LocalDate reference = date(sent.isEmpty() ? Users.text(financing, "dataReferencia") : sent, "data-referencia");
        JsonArray list = new JsonArray();
        double balance = number(financing, "saldoDevedor");
        double rate = Math.pow(1 + number(financing, "taxaJurosAnual") / 100, 1.0 / 12) - 1;
        for (JsonObject installment : open(financing)) {
            double charge = number(installment, "valorPagamento");
            // The month's interest on the balance left by the installments before it; amortization is the rest.
            double monthInterest = round(balance * rate);
            double amortization = round(charge - monthInterest - number(financing, "seguroMensal") - number(financing, "taxaAdministrativa"));
            balance -= amortization;
            LocalDate due = date(Users.text(installment, "dataVencimento"), "dataVencimento");
            long late = due.isBefore(reference) ? ChronoUnit.DAYS.between(due, reference) : 0;
            double fine = late > 0 ? round(charge * FINE) : 0;
            double interest = round(charge * LATE_INTEREST_A_DAY * late);
            JsonObject item = new JsonObject();
            item.add("numeroNCPD", installment.get("numeroNCPD"));
            item.add("numeroPrestacao", installment.get("numeroPrestacao"));
            item.add("dataVencimento", installment.get("dataVencimento"));
            item.addProperty("valorPagamento", round(charge + fine + interest));
            item.add("valorSeguro", financing.get("seguroMensal"));
            item.add("taxaAdministrativa", financing.get("taxaAdministrativa"));
            item.addProperty("valorAmortizacao", amortization);
            item.addProperty("valorJuros", monthInterest);
            item.addProperty("valorMulta", fine);
            item.addProperty("jurosMoratorios", interest);
            list.add(item);
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject answer = new JsonObject();
        answer.add("prestacoesEmitidas", list);
        return Answer.json(200, answer);
    }

    /** The construction data of a contract in its construction phase; 404 for a contract without one. */
    private static JsonObject construction(Call call, String key) {
        JsonObject contract = contract(call);
        if (contract == null || !data(contract).has(key)) {
            return null;
        }
        return contract;
    }

    /** GET empreendimento: the enterprise with its contract number and the count of disbursements planned. */
    private static Answer enterprise(Call call) {
        JsonObject contract = construction(call, "empreendimento");
        if (contract == null) {
            return Answer.error(404, "Não há empreendimento em obra para este contrato");
        }
        JsonObject answer = data(contract).getAsJsonObject("empreendimento").deepCopy();
        answer.addProperty("numeroContrato", call.pathParams.get("id"));
        answer.addProperty("qtdePrevistaParcelas", array(data(contract), "cronograma").size());
        return Answer.json(200, answer);
    }

    /**
     * GET cronograma-desembolso: each disbursement with its sequence, state ("LIBERADA PAGA" once it has an actual
     * date, else PREVISTA) and the percentage planned up to it, the latest first (the app takes the first released
     * one's percentage as the construction's progress).
     */
    private static Answer schedule(Call call) {
        JsonObject contract = construction(call, "cronograma");
        if (contract == null) {
            return Answer.error(404, "Não há cronograma de desembolso para este contrato");
        }
        JsonArray parcels = new JsonArray();
        List<JsonObject> latestFirst = new ArrayList<>();
        double accumulated = 0;
        int sequence = 0;
        for (JsonElement stored : array(data(contract), "cronograma")) {
            JsonObject parcel = stored.getAsJsonObject().deepCopy();
            accumulated += number(parcel, "percentEtapa");
            parcel.addProperty("sequenciaParcela", ++sequence);
            parcel.addProperty("percentPrevistoAcumulado", round(accumulated));
            parcel.addProperty("situacaoParcela", parcel.has("dataEfetivaParcela") ? "LIBERADA PAGA" : "PREVISTA");
            latestFirst.add(0, parcel);
        }
        latestFirst.forEach(parcels::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("numeroContrato", Long.parseLong(call.pathParams.get("id")));
        answer.add("parcelas", parcels);
        return Answer.json(200, answer);
    }

    /** GET .../pdf: {"arquivo": base64 of a one-page PDF} listing the disbursement schedule or the guarantor's payments. */
    private static Answer pdf(Call call, boolean guarantor) {
        String key = guarantor ? "pagamentosFiador" : "cronograma";
        JsonObject contract = construction(call, key);
        if (contract == null) {
            return Answer.error(404, "Não há documento para este contrato");
        }
        List<String> lines = new ArrayList<>();
        lines.add((guarantor ? "Pagamentos do fiador" : "Cronograma de desembolso") + " - contrato " + call.pathParams.get("id"));
        for (JsonElement stored : array(data(contract), key)) {
            JsonObject row = stored.getAsJsonObject();
            lines.add(guarantor
                    ? Users.text(row, "mesReferencia") + "  " + Users.text(row, "situacaoPagamento") + "  " + money(number(row, "valorPago"))
                    : Users.text(row, "numeroParcela") + "  " + Users.text(row, "dataPrevistaParcela") + "  " + money(number(row, "valorParcela")));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("arquivo", Base64.getEncoder().encodeToString(onePagePdf(lines)));
        return Answer.json(200, answer);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "R$ %.2f", value);
    }

    /** A minimal PDF 1.4 file: one page, Helvetica, one text line each. */
    static byte[] onePagePdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** GET evolucao/operacoes: {"operacoes": [...]} the contract's operations, newest first, without their details; 204 when none. */
    private static Answer operations(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return notFound();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement stored : array(data(contract), "operacoes")) {
            JsonObject operation = stored.getAsJsonObject().deepCopy();
            operation.remove("detalhes");
            list.add(operation);
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        list.sort((a, b) -> date(Users.text(b, "dataEvento"), "dataEvento").compareTo(date(Users.text(a, "dataEvento"), "dataEvento")));
        JsonArray operations = new JsonArray();
        list.forEach(operations::add);
        JsonObject answer = new JsonObject();
        answer.add("operacoes", operations);
        return Answer.json(200, answer);
    }

    /**
     * GET evolucao/{kind}?dataEvento&sequencial[&tipoPedido]: the details of the operation of that date and
     * sequence, which must be of one of the kind's request types; 404 when the contract has no such operation.
     */
    private static Answer operationDetails(Call call, String types) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return notFound();
        }
        String date = call.query.getOrDefault("dataEvento", "");
        String sequential = call.query.getOrDefault("sequencial", "");
        if (date.isEmpty() || sequential.isEmpty()) {
            return Answer.error(400, "Os parâmetros dataEvento e sequencial são obrigatórios");
        }
        String type = call.query.getOrDefault("tipoPedido", "");
        for (JsonElement stored : array(data(contract), "operacoes")) {
            JsonObject operation = stored.getAsJsonObject();
            String kind = Users.text(operation, "tipoPedido");
            if (date.equals(Users.text(operation, "dataEvento")) && sequential.equals(Users.text(operation, "sequencial"))
                    && ("," + types + ",").contains("," + kind + ",") && (type.isEmpty() || type.equals(kind))) {
                JsonObject answer = operation.has("detalhes") ? operation.getAsJsonObject("detalhes").deepCopy() : new JsonObject();
                answer.add("tipoPedido", operation.get("tipoPedido"));
                answer.add("dataEvento", operation.get("dataEvento"));
                if ("1".equals(kind)) {
                    answer.add("dadosContrato", participants(call, data(contract)));
                }
                return Answer.json(200, answer);
            }
        }
        return Answer.error(404, "Operação não encontrada no contrato");
    }

    /** The financing's parties: the user as main borrower with the agreed share, and the co-obligors. */
    private static JsonObject participants(Call call, JsonObject stored) {
        JsonObject parties = new JsonObject();
        parties.addProperty("mutuarioPrincipal", call.user.name);
        parties.addProperty("percentualPactuado", number(stored, "percentualPactuado"));
        parties.add("coobrigados", array(stored, "coobrigados"));
        return parties;
    }

    /**
     * GET evolucao/prestacoes?anoReferencia=aaaa: the installments due in that year (all when none is sent), the
     * paid ones (PAGA) and then the financing's open ones (EM ABERTO), with their amount; 204 when there are none.
     */
    private static Answer yearInstallments(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return notFound();
        }
        JsonObject financing = PaymentsEndpoints.financing(call);
        String year = call.query.getOrDefault("anoReferencia", "");
        JsonArray list = new JsonArray();
        for (JsonObject installment : paid(contract)) {
            addOfYear(list, year, installment.get("numero"), Users.text(installment, "dataVencimento"), charge(installment), "PAGA");
        }
        for (JsonObject installment : financing == null ? new ArrayList<JsonObject>() : open(financing)) {
            addOfYear(list, year, installment.get("numeroPrestacao"), Users.text(installment, "dataVencimento"),
                    number(installment, "valorPagamento"), "EM ABERTO");
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("idContrato", call.pathParams.get("id"));
        answer.addProperty("dataAssinatura", Users.text(data(contract), "dataAssinatura"));
        answer.add("prestacoes", list);
        return Answer.json(200, answer);
    }

    private static void addOfYear(JsonArray list, String year, JsonElement number, String due, double amount, String state) {
        if (!year.isEmpty() && !due.endsWith("/" + year)) {
            return;
        }
        JsonObject item = new JsonObject();
        item.add("numeroPrestacao", number);
        item.addProperty("dataVencimento", due);
        item.addProperty("valorPrestacao", amount);
        item.addProperty("situacao", state);
        list.add(item);
    }

    /**
     * GET evolucao/prestacao?dataVencimento=dd/MM/aaaa: the parts of the paid installment due that day; for an
     * open one, its charge split at the financing's rate (interest on the balance, insurance, fee, the rest
     * amortizes) and the balance after it.
     */
    private static Answer installmentDetails(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return notFound();
        }
        String due = call.query.getOrDefault("dataVencimento", "");
        date(due, "dataVencimento");
        for (JsonObject installment : paid(contract)) {
            if (due.equals(Users.text(installment, "dataVencimento"))) {
                return installmentParts(installment.get("numero"), number(installment, "valorAmortizacao"),
                        number(installment, "valorJuros"), number(installment, "valorSeguro"),
                        number(installment, "taxaAdministrativa"), charge(installment), null);
            }
        }
        JsonObject financing = PaymentsEndpoints.financing(call);
        double balance = financing == null ? 0 : number(financing, "saldoDevedor");
        for (JsonObject installment : financing == null ? new ArrayList<JsonObject>() : open(financing)) {
            double charge = number(installment, "valorPagamento");
            double interest = round(balance * Math.pow(1 + number(financing, "taxaJurosAnual") / 100, 1.0 / 12) - balance);
            double insurance = number(financing, "seguroMensal");
            double fee = number(financing, "taxaAdministrativa");
            double amortization = round(Math.max(0, charge - interest - insurance - fee));
            balance = round(balance - amortization);
            if (due.equals(Users.text(installment, "dataVencimento"))) {
                return installmentParts(installment.get("numeroPrestacao"), amortization, interest, insurance, fee, charge, balance);
            }
        }
        return Answer.error(404, "Prestação não encontrada no contrato");
    }

    private static Answer installmentParts(JsonElement number, double amortization, double interest, double insurance,
            double fee, double charge, Double balance) {
        JsonObject answer = new JsonObject();
        answer.add("numeroPrestacao", number);
        answer.addProperty("valorAmortizacao", amortization);
        answer.addProperty("valorJuros", interest);
        answer.addProperty("valorSeguroFghab", insurance);
        answer.addProperty("valorTaxas", fee);
        answer.addProperty("valorEncargoLiquido", charge);
        if (balance != null) {
            answer.addProperty("saldoDevedor", balance);
        }
        return Answer.json(200, answer);
    }
}
