/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the
 * payment jobs, which can't be had: boletos for installments (single, multiple, second copy, PDF),
 * extraordinary amortization and liquidation (simulation, boleto, PDF) and the contract's pending request
 * (read, cancel). Each contract's balance, rate, term and open installments come from the data file
 * ("financiamentos", by contract id = numero + dv); boletos and pending requests are kept there as the
 * requests make them. Answers in the JSON shapes that BoletoDetailsResponse, DuplicateTicketResponse,
 * AmortizationSimulationResponse, AmortizationBoletoResponse, LiquidationResponse,
 * LiquidationBoletoResponse, ExportDocumentResponse, PendingResponse and ErrorResponse read.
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

/**
 * Serves the payment routes registered in the constructor, working on the signed-in user's
 * financing entry for the contract id in the path; without one, each handler answers 404. From
 * that entry's balance, yearly rate, term and open installments, a handler works out the amounts
 * and builds a boleto whose nosso número and bar code depend only on a key made of the contract,
 * the kind of boleto and the total. The PDF routes only encode that boleto. The other routes
 * record it in the entry, and multiple, amortization and liquidation boletos first pass
 * startPending, which answers 409 while a different request is pending.
 */
final class PaymentsEndpoints {
    static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String BOLETOS = "/adapters/Apphabitacao_boletos_v1_0_0_ra/contratos/{id}";
    private static final String AMORTIZATION = "/adapters/Apphabitacao_amortizacao_v1_1_0_ra/amortizacao/{id}";
    private static final String LIQUIDATION = "/adapters/Apphabitacao_liquidacao_v1_1_0_ra/v3/contratos/{id}";
    private static final String PENDING = "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{id}/pedido-pendente";
    private static final String CHANNEL = "APP HABITAÇÃO";

    PaymentsEndpoints(StandInServer server) {
        server.adapter("POST", BOLETOS + "/gerar-boleto", call -> installmentsBoleto(call, false, false));
        server.adapter("POST", BOLETOS + "/gerar-boleto-multiplo", call -> installmentsBoleto(call, true, false));
        server.adapter("POST", BOLETOS + "/gerar-boleto/pdf", call -> installmentsBoleto(call, false, true));
        server.adapter("POST", BOLETOS + "/gerar-boleto-multiplo/pdf", call -> installmentsBoleto(call, true, true));
        server.adapter("POST", BOLETOS + "/gerar-segunda-via-boleto", PaymentsEndpoints::secondCopies);
        server.adapter("POST", AMORTIZATION + "/simular-amortizacao", PaymentsEndpoints::simulateAmortization);
        server.adapter("POST", AMORTIZATION + "/gerar-boleto-amortizacao", call -> amortizationBoleto(call, false));
        server.adapter("POST", AMORTIZATION + "/gerar-boleto-amortizacao/pdf", call -> amortizationBoleto(call, true));
        server.adapter("GET", LIQUIDATION + "/simular-liquidacao", PaymentsEndpoints::simulateLiquidation);
        server.adapter("POST", LIQUIDATION + "/gerar-boleto-liquidacao", call -> liquidationBoleto(call, false));
        server.adapter("POST", LIQUIDATION + "/gerar-boleto-liquidacao/pdf", call -> liquidationBoleto(call, true));
        server.adapter("GET", PENDING, PaymentsEndpoints::pending);
        server.adapter("DELETE", PENDING + "/{number}", PaymentsEndpoints::cancelPending);
    }

    /** The financing data of the signed-in user's contract in the path; null when the user has no such contract. */
    static JsonObject financing(Call call) {
        String id = call.pathParams.get("id");
        JsonObject all = call.user.data.has("financiamentos") ? call.user.data.getAsJsonObject("financiamentos") : new JsonObject();
        for (JsonElement c : call.user.list("contratos")) {
            JsonObject contract = c.getAsJsonObject();
            String number = Users.text(contract, "numero");
            String full = number + Users.text(contract, "dv");
            if ((id.equals(full) || id.equals(number)) && all.has(full)) {
                return all.getAsJsonObject(full);
            }
        }
        return null;
    }

    private static Answer noContract(Call call) {
        return Answer.error(404, "Contrato " + call.pathParams.get("id") + " não encontrado para este cliente");
    }

    // ---- installments boleto ----

    /** Body {numeroNCPD, numeroPrestacao, dataReferencia}: the open installment of that number, or every open one up to it. */
    private static Answer installmentsBoleto(Call call, boolean multiple, boolean pdf) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        JsonObject body = call.json();
        if (!body.has("numeroPrestacao") || body.get("numeroPrestacao").isJsonNull()) {
            return Answer.error(400, "O número da prestação é obrigatório");
        }
        int last = body.get("numeroPrestacao").getAsInt();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("prestacoes")) {
            JsonObject p = e.getAsJsonObject();
            int n = p.get("numeroPrestacao").getAsInt();
            if (multiple ? n <= last : n == last) {
                chosen.add(p);
            }
        }
        if (chosen.isEmpty()) {
            return Answer.error(404, "A prestação " + last + " não está em aberto");
        }
        LocalDate today = LocalDate.now();
        double charges = 0;
        double total = 0;
        for (JsonObject p : chosen) {
            double value = p.get("valorPagamento").getAsDouble();
            LocalDate due = LocalDate.parse(Users.text(p, "dataVencimento"), BR);
            double late = due.isBefore(today) ? round(value * 0.02 + value * 0.00033 * ChronoUnit.DAYS.between(due, today)) : 0;
            charges += late;
            total += value + late;
        }
        charges = round(charges);
        total = round(total);
        LocalDate due = today.plusDays(multiple ? 3 : 1);
        String key = call.pathParams.get("id") + (multiple ? "M" : "S") + last + "/" + total;
        JsonObject boleto = boleto(call, key, due, total);
        boleto.addProperty("valorMoraMoraMulta", money(charges));
        boleto.addProperty("valorOutrasDeducoes", money(0));
        boleto.addProperty("valorOutrosAcrescimos", money(0));
        JsonArray messages = new JsonArray();
        messages.add(chosen.size() == 1 ? "Prestação " + last : "Prestações " + chosen.get(0).get("numeroPrestacao").getAsInt() + " a " + last);
        boleto.add("mensagens", messages);
        boleto.add("enderecoSacado", boletoAddress(call));
        if (pdf) {
            return pdf(boleto, "Boleto de prestações do contrato " + call.pathParams.get("id"));
        }
        if (multiple) {
            Answer refused = startPending(f, 208, "BOLETO MÚLTIPLO", boleto, total);
            if (refused != null) {
                return refused;
            }
        }
        keepIssued(f, boleto, multiple ? "Boleto Múltiplo" : "Prestação", chosen.get(0).get("numeroNCPD").getAsInt(), total, charges);
        JsonObject answer = new JsonObject();
        answer.add("boletoBancario", boleto);
        return Answer.json(200, answer);
    }

    /** {"boletosBancario": [...]}: the boletos issued for the contract and not cancelled; 204 when none. */
    private static Answer secondCopies(Call call) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        JsonArray issued = list(f, "boletosEmitidos");
        if (issued.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject answer = new JsonObject();
        answer.add("boletosBancario", issued.deepCopy());
        return Answer.json(200, answer);
    }

    // ---- amortization ----

    /** Body {valor, tipoAmortizacao}: 1 shortens the term, 2 lowers the installment; valor above zero and below the balance. */
    private static Answer simulateAmortization(Call call) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        Amortization a = amortization(f, call.json());
        if (a.refusal != null) {
            return a.refusal;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("valor", a.amount);
        answer.addProperty("novoSaldoDevedor", a.newBalance);
        answer.addProperty("novoPrazo", a.newTerm);
        answer.addProperty("novaPrestacao", a.newCharge);
        answer.addProperty("encargoComRelacionamento", a.currentCharge);
        answer.addProperty("valorJurosDiarios", a.dailyFees);
        answer.addProperty("amortizacaoEfetiva", a.effective);
        answer.addProperty("valorDevolucaoSubsidio", 0.0);
        return Answer.json(200, answer);
    }

    private static Answer amortizationBoleto(Call call, boolean pdf) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        Amortization a = amortization(f, call.json());
        if (a.refusal != null) {
            return a.refusal;
        }
        LocalDate due = LocalDate.now().plusDays(1);
        JsonObject boleto = boleto(call, call.pathParams.get("id") + "A" + a.type + "/" + a.amount, due, a.amount);
        boleto.addProperty("dataProcessamento", LocalDate.now().format(BR));
        boleto.addProperty("mensagem", "Amortização extraordinária - " + (a.type == 1 ? "redução de prazo" : "redução de prestação"));
        boleto.addProperty("valorTotalDivida", money(a.newBalance));
        boleto.add("enderecoMutuario", borrowerAddress(call));
        if (pdf) {
            return pdf(boleto, "Boleto de amortização do contrato " + call.pathParams.get("id"));
        }
        Answer refused = startPending(f, a.type == 1 ? 121 : 125,
                a.type == 1 ? "AMORTIZAÇÃO - REDUÇÃO DE PRAZO" : "AMORTIZAÇÃO - REDUÇÃO DE PRESTAÇÃO", boleto, a.amount);
        if (refused != null) {
            return refused;
        }
        keepIssued(f, boleto, "Amortização", 0, a.amount, 0);
        return Answer.json(200, boleto);
    }

    private static final class Amortization {
        Answer refusal;
        int type;
        double amount, dailyFees, effective, newBalance, currentCharge, newCharge;
        int newTerm;
    }

    private static Amortization amortization(JsonObject f, JsonObject body) {
        Amortization a = new Amortization();
        double balance = f.get("saldoDevedor").getAsDouble();
        a.amount = body.has("valor") && !body.get("valor").isJsonNull() ? body.get("valor").getAsDouble() : 0;
        a.type = body.has("tipoAmortizacao") && !body.get("tipoAmortizacao").isJsonNull() ? body.get("tipoAmortizacao").getAsInt() : 0;
        if (a.type != 1 && a.type != 2) {
            a.refusal = Answer.error(400, "Escolha reduzir o prazo (1) ou a prestação (2)");
            return a;
        }
        if (a.amount < 0.01 || a.amount >= balance) {
            a.refusal = Answer.error(422, "O valor da amortização deve ser maior que zero e menor que o saldo devedor de R$ " + money(balance));
            return a;
        }
        double rate = monthlyRate(f);
        int term = f.get("prazoRemanescente").getAsInt();
        double extras = f.get("seguroMensal").getAsDouble() + f.get("taxaAdministrativa").getAsDouble();
        LocalDate reference = LocalDate.parse(Users.text(f, "dataReferencia"), BR);
        long days = Math.max(0, ChronoUnit.DAYS.between(reference, LocalDate.now()));
        a.dailyFees = round(balance * rate / 30 * days);
        a.effective = round(Math.max(0, a.amount - a.dailyFees));
        a.newBalance = round(balance - a.effective);
        double installment = price(balance, rate, term);
        a.currentCharge = round(installment + extras);
        if (a.type == 1) {
            a.newTerm = (int) Math.ceil(-Math.log(1 - a.newBalance * rate / installment) / Math.log(1 + rate));
            a.newCharge = round(price(a.newBalance, rate, a.newTerm) + extras);
        } else {
            a.newTerm = term;
            a.newCharge = round(price(a.newBalance, rate, term) + extras);
        }
        return a;
    }

    // ---- liquidation ----

    /** Query dataLiquidacao (dd/MM/yyyy), from the contract's reference date up to a month later (the window the app
     *  offers): the balance, the interest up to that day, the insurance. */
    private static Answer simulateLiquidation(Call call) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        Object result = liquidation(f, call.query.get("dataLiquidacao"));
        if (result instanceof Answer) {
            return (Answer) result;
        }
        return Answer.json(200, result);
    }

    private static Answer liquidationBoleto(Call call, boolean pdf) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        String date = Users.text(call.json(), "dataLiquidacao");
        Object result = liquidation(f, date);
        if (result instanceof Answer) {
            return (Answer) result;
        }
        double total = ((JsonObject) result).get("valorTotalDivida").getAsDouble();
        JsonObject boleto = boleto(call, call.pathParams.get("id") + "L" + date + "/" + total, LocalDate.parse(date, BR), total);
        boleto.addProperty("dataProcessamento", LocalDate.now().format(BR));
        boleto.addProperty("mensagem", "Liquidação do contrato " + call.pathParams.get("id"));
        boleto.addProperty("valorTotalDivida", money(total));
        boleto.add("enderecoMutuario", borrowerAddress(call));
        if (pdf) {
            return pdf(boleto, "Boleto de liquidação do contrato " + call.pathParams.get("id"));
        }
        Answer refused = startPending(f, 131, "LIQUIDAÇÃO", boleto, total);
        if (refused != null) {
            return refused;
        }
        keepIssued(f, boleto, "Liquidação", 0, total, 0);
        return Answer.json(200, boleto);
    }

    private static Object liquidation(JsonObject f, String text) {
        LocalDate date;
        try {
            date = LocalDate.parse(text == null ? "" : text, BR);
        } catch (DateTimeParseException e) {
            return Answer.error(400, "Informe a data da liquidação no formato dd/mm/aaaa");
        }
        LocalDate reference = LocalDate.parse(Users.text(f, "dataReferencia"), BR);
        if (date.isBefore(reference) || !date.isBefore(reference.plusMonths(1))) {
            return Answer.error(422, "A data da liquidação deve estar entre a data de referência do contrato e um mês depois");
        }
        double balance = f.get("saldoDevedor").getAsDouble();
        double fees = round(balance * monthlyRate(f) / 30 * Math.max(0, ChronoUnit.DAYS.between(reference, date)));
        double late = 0;
        double difference = 0;
        for (JsonElement e : f.getAsJsonArray("prestacoes")) {
            JsonObject p = e.getAsJsonObject();
            LocalDate due = LocalDate.parse(Users.text(p, "dataVencimento"), BR);
            if (due.isBefore(date)) {
                double value = p.get("valorPagamento").getAsDouble();
                difference += value;
                late += value * 0.02 + value * 0.00033 * ChronoUnit.DAYS.between(due, date);
            }
        }
        double insurance = f.get("seguroMensal").getAsDouble();
        JsonObject answer = new JsonObject();
        answer.addProperty("valorSaldoDevedor", balance);
        answer.addProperty("valorJurosDiarios", fees);
        answer.addProperty("valorEncargoMora", round(late));
        answer.addProperty("valorDiferencaPrestacao", round(difference));
        answer.addProperty("valorComplemento", 0.0);
        answer.addProperty("valorDesconto", 0.0);
        answer.addProperty("valorDevolucaoFGTS", 0.0);
        answer.addProperty("valorSeguroMensal", insurance);
        answer.addProperty("valorTotalDivida", round(balance + fees + late + difference + insurance));
        return answer;
    }

    // ---- pending request ----

    /** The contract's pending request; 204 when there is none. */
    private static Answer pending(Call call) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        return f.has("pedidoPendente") ? Answer.json(200, f.get("pedidoPendente")) : Answer.empty(204);
    }

    /** Cancels the pending request of that number (query codigoPedido must be its code); its boleto goes too. */
    private static Answer cancelPending(Call call) {
        JsonObject f = financing(call);
        if (f == null) {
            return noContract(call);
        }
        JsonObject pending = f.has("pedidoPendente") ? f.getAsJsonObject("pedidoPendente") : null;
        if (pending == null || !Users.text(pending, "numeroPedido").equals(call.pathParams.get("number"))) {
            return Answer.error(404, "Pedido " + call.pathParams.get("number") + " não encontrado");
        }
        if (!Users.text(pending, "codigoPedido").equals(call.query.getOrDefault("codigoPedido", ""))) {
            return Answer.error(400, "O código do pedido não confere");
        }
        if (!pending.get("permiteExclusao").getAsBoolean()) {
            return Answer.error(422, "Este pedido não pode mais ser cancelado");
        }
        JsonArray issued = list(f, "boletosEmitidos");
        for (int i = issued.size() - 1; i >= 0; i--) {
            if (Users.text(issued.get(i).getAsJsonObject(), "nossoNumero").equals(Users.text(pending, "nossoNumero"))) {
                issued.remove(i);
            }
        }
        f.remove("pedidoPendente");
        return Answer.empty(204);
    }

    /** Records the pending request of a boleto; refused while another request of the contract is pending. */
    private static Answer startPending(JsonObject f, int code, String description, JsonObject boleto, double total) {
        if (f.has("pedidoPendente")) {
            JsonObject open = f.getAsJsonObject("pedidoPendente");
            if (Users.text(open, "nossoNumero").equals(Users.text(boleto, "nossoNumero"))) {
                return null;
            }
            return Answer.error(409, "Já existe um pedido pendente (" + Users.text(open, "descricaoPedido")
                    + ") para este contrato. Cancele-o em Meus pedidos para fazer outro.");
        }
        int number = f.has("ultimoPedido") ? f.get("ultimoPedido").getAsInt() + 1 : 1;
        f.addProperty("ultimoPedido", number);
        JsonObject pending = new JsonObject();
        pending.addProperty("codigoPedido", code);
        pending.addProperty("numeroPedido", number);
        pending.addProperty("descricaoPedido", description);
        pending.addProperty("dataPedido", Users.text(boleto, "dataVencimento"));
        pending.addProperty("permiteExclusao", true);
        pending.addProperty("descricaoCanalSolicitante", CHANNEL);
        pending.addProperty("valorEvento", Double.toString(total));
        pending.addProperty("dataVencimento", Users.text(boleto, "dataVencimento"));
        pending.addProperty("nossoNumero", Users.text(boleto, "nossoNumero"));
        f.add("pedidoPendente", pending);
        return null;
    }

    /** Keeps the boleto in the DuplicateTicketResponse.Boleto shape for the second copy, once. */
    private static void keepIssued(JsonObject f, JsonObject boleto, String operation, int ncpd, double total, double charges) {
        JsonArray issued = list(f, "boletosEmitidos");
        for (JsonElement e : issued) {
            if (Users.text(e.getAsJsonObject(), "nossoNumero").equals(Users.text(boleto, "nossoNumero"))) {
                return;
            }
        }
        JsonObject copy = new JsonObject();
        copy.addProperty("emitente", "CAIXA ECONOMICA FEDERAL");
        copy.addProperty("unidadeOperacional", Users.text(boleto, "unidadeOperacional"));
        copy.addProperty("codigoCedente", 8555);
        copy.addProperty("digitoCodigoCedente", 5);
        copy.addProperty("numeroNCPD", ncpd);
        copy.addProperty("nossoNumero", Long.parseLong(Users.text(boleto, "nossoNumero")));
        copy.addProperty("dataVencimento", Users.text(boleto, "dataVencimento"));
        copy.addProperty("dataValidade", Users.text(boleto, "dataVencimento"));
        copy.addProperty("dataGeracaoOriginal", LocalDate.now().format(BR));
        copy.addProperty("tipoOperacao", operation);
        copy.addProperty("linhaDigitavel", Users.text(boleto, "linhaDigitavel"));
        copy.addProperty("codigoBarras", Users.text(boleto, "codigoBarras"));
        copy.addProperty("solicitante", CHANNEL);
        copy.addProperty("valorDocumento", round(total - charges));
        copy.addProperty("valorDescontosAbatimento", 0.0);
        copy.addProperty("valorMoraMulta", charges);
        copy.addProperty("valorOutrasDeducoes", 0.0);
        copy.addProperty("valorOutrosAcrescimos", 0.0);
        copy.addProperty("valorTotalDevido", total);
        issued.add(copy);
    }

    // ---- the boleto itself ----

    /** The fields every boleto has; the same key gives the same nosso número and bar code. */
    private static JsonObject boleto(Call call, String key, LocalDate due, double total) {
        String ourNumber = "14" + String.format(Locale.ROOT, "%015d", Math.floorMod((long) key.hashCode() * 2654435761L, 1_000_000_000_000_000L));
        String id = call.pathParams.get("id");
        String free = ourNumber + String.format(Locale.ROOT, "%8s", id.length() > 8 ? id.substring(id.length() - 8) : id).replace(' ', '0');
        long factorDays = ChronoUnit.DAYS.between(LocalDate.of(1997, 10, 7), due);
        String factor = String.valueOf(factorDays < 10000 ? factorDays : (factorDays - 10000) % 9000 + 1000);
        String value = String.format(Locale.ROOT, "%010d", Math.round(total * 100));
        String withoutDv = "1049" + factor + value + free;
        String barCode = withoutDv.substring(0, 4) + mod11(withoutDv) + withoutDv.substring(4);
        String line = field(barCode.substring(0, 4) + free.substring(0, 5)) + field(free.substring(5, 15))
                + field(free.substring(15, 25)) + barCode.charAt(4) + factor + value;
        JsonObject boleto = new JsonObject();
        boleto.addProperty("aceite", "N");
        boleto.addProperty("carteira", "RG");
        boleto.addProperty("cedente", "CAIXA ECONOMICA FEDERAL - HABITAÇÃO");
        boleto.addProperty("codigoCedente", "8555-5");
        boleto.addProperty("dataDocumento", LocalDate.now().format(BR));
        boleto.addProperty("especieDocumento", "DM");
        boleto.addProperty("localPagamento", "PREFERENCIALMENTE NAS CASAS LOTÉRICAS ATÉ O VALOR LIMITE");
        boleto.addProperty("moeda", "R$");
        boleto.addProperty("nomeSacado", call.user.name);
        boleto.addProperty("cpfCnpjSacado", call.user.cpf);
        boleto.addProperty("nossoNumero", ourNumber);
        boleto.addProperty("numeroDocumento", id);
        boleto.addProperty("unidadeOperacional", Users.text(contract(call), "unidadeOperacionalOrigem"));
        boleto.addProperty("valorDescontosAbatimentos", money(0));
        boleto.addProperty("valorDocumento", money(total));
        boleto.addProperty("codigoBarras", barCode);
        boleto.addProperty("dataVencimento", due.format(BR));
        boleto.addProperty("valorCobrado", money(total));
        boleto.addProperty("linhaDigitavel", line);
        return boleto;
    }

    /** {"arquivo": base64 of a one-page PDF listing the boleto's fields}. */
    private static Answer pdf(JsonObject boleto, String title) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL (").append(pdfText(title)).append(") Tj");
        for (String name : new String[] {"nomeSacado", "cpfCnpjSacado", "numeroDocumento", "nossoNumero", "dataVencimento",
                "valorDocumento", "valorCobrado", "linhaDigitavel", "codigoBarras"}) {
            if (boleto.has(name)) {
                text.append(" T* (").append(name).append(": ").append(pdfText(Users.text(boleto, name))).append(") Tj");
            }
        }
        text.append(" ET");
        byte[] stream = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        JsonObject answer = new JsonObject();
        answer.addProperty("arquivo", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
        return Answer.json(200, answer);
    }

    // ---- helpers ----

    private static JsonObject contract(Call call) {
        String id = call.pathParams.get("id");
        for (JsonElement c : call.user.list("contratos")) {
            JsonObject contract = c.getAsJsonObject();
            if (id.equals(Users.text(contract, "numero") + Users.text(contract, "dv")) || id.equals(Users.text(contract, "numero"))) {
                return contract;
            }
        }
        throw new BadRequest("Contrato " + id + " não encontrado");
    }

    private static JsonObject contractAddress(Call call) {
        JsonObject contract = contract(call);
        return contract.has("endereco") ? contract.getAsJsonObject("endereco") : new JsonObject();
    }

    /** The contract's address as a boleto gives it. */
    private static JsonObject boletoAddress(Call call) {
        JsonObject from = contractAddress(call);
        JsonObject address = new JsonObject();
        address.addProperty("nomeLogradouro", Users.text(from, "logradouro"));
        address.addProperty("tipoLogradouro", Users.text(from, "tipologradouro"));
        address.addProperty("numero", Users.text(from, "numero"));
        address.addProperty("complemento", Users.text(from, "complemento"));
        address.addProperty("bairro", Users.text(from, "bairro"));
        address.addProperty("cidade", Users.text(from, "cidade"));
        address.addProperty("uf", Users.text(from, "uf"));
        address.addProperty("cep", Users.text(from, "cep"));
        return address;
    }

    private static JsonArray borrowerAddress(Call call) {
        JsonArray list = new JsonArray();
        list.add(boletoAddress(call));
        return list;
    }

    private static JsonArray list(JsonObject f, String key) {
        if (!f.has(key)) {
            f.add(key, new JsonArray());
        }
        return f.getAsJsonArray(key);
    }

    private static double monthlyRate(JsonObject f) {
        return Math.pow(1 + f.get("taxaJurosAnual").getAsDouble() / 100, 1.0 / 12) - 1;
    }

    /** The installment (amortization and interest) that pays the balance off in the term at the rate. */
    private static double price(double balance, double rate, int term) {
        return balance * rate / (1 - Math.pow(1 + rate, -term));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String pdfText(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static int mod11(String digits) {
        int sum = 0;
        int weight = 2;
        for (int i = digits.length() - 1; i >= 0; i--) {
            sum += (digits.charAt(i) - '0') * weight;
            weight = weight == 9 ? 2 : weight + 1;
        }
        int dv = 11 - sum % 11;
        return dv == 0 || dv == 10 || dv == 11 ? 1 : dv;
    }

    /** A field of the typeable line: the digits and their modulo-10 check digit. */
    private static String field(String digits) {
        int sum = 0;
        boolean two = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int product = (digits.charAt(i) - '0') * (two ? 2 : 1);
            sum += product / 10 + product % 10;
            two = !two;
        }
        return digits + (10 - sum % 10) % 10;
    }
}
