/*
 * Stand-in for the renegotiation adapters of the MobileFirst server (not served by any registry):
 * Apphabitacao_negociacao_emergencial_v1_0_0_ra (extended pause: eligibility, simulation, effecting;
 * the contract's emergency negotiation and its cancellation), Apphabitacao_pppemergencial_v1_0_0_ra
 * (partial installment payment, "payment for them") and the incorporation of overdue installments of
 * Apphabitacao_contrato_v1_1_0_ra. Answers are computed from the demo user's "financiamentos" (balance,
 * term, open installments) and the negotiation that earlier requests left on the contract.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class RenegotiationEndpoints {
    private static final String NEGOTIATION = "/adapters/Apphabitacao_negociacao_emergencial_v1_0_0_ra/contratos/{id}";
    private static final String PPP = "/adapters/Apphabitacao_pppemergencial_v1_0_0_ra/contratos/{id}/pagamento-parcial-prestacao-elas";
    private static final String INCORPORATION = "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos/{id}/incorporacoes";
    private static final DateTimeFormatter USA = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final int PAUSE_MIN_MONTHS = 1;
    private static final int PAUSE_MAX_MONTHS = 6;
    /** Share of the overdue total that the incorporation asks as down payment. */
    private static final double MIN_INPUT_SHARE = 0.1;

    RenegotiationEndpoints(StandInServer server) {
        server.adapter("GET", NEGOTIATION + "/elegibilidade-pausa-estendida", RenegotiationEndpoints::pauseEligibility);
        server.adapter("POST", NEGOTIATION + "/simular-pausa-estendida", call -> pause(call, false));
        server.adapter("POST", NEGOTIATION + "/efetivar-pausa-estendida", call -> pause(call, true));
        server.adapter("GET", NEGOTIATION + "/negociacao-emergencial", RenegotiationEndpoints::negotiation);
        server.adapter("DELETE", NEGOTIATION + "/negociacao-emergencial", RenegotiationEndpoints::cancel);
        server.adapter("GET", PPP + "/elegibilidade", RenegotiationEndpoints::pppEligibility);
        server.adapter("POST", PPP + "/efetiva", RenegotiationEndpoints::pppEffect);
        server.adapter("GET", INCORPORATION + "/elegibilidade", RenegotiationEndpoints::incorporationEligibility);
        server.adapter("GET", INCORPORATION, call -> incorporation(call, call.query.get("valorEntrada"), false));
        server.adapter("POST", INCORPORATION, call -> incorporation(call, text(call.json(), "valorEntrada"), true));
    }

    private static Answer noContract(Call call) {
        return Answer.error(404, "Contrato " + call.pathParams.get("id") + " não encontrado para este cliente");
    }

    private static JsonArray installments(JsonObject f) {
        return f.has("prestacoes") ? f.getAsJsonArray("prestacoes") : new JsonArray();
    }

    /** The amount of the next open installment: the contract's current installment. */
    private static double current(JsonObject f) {
        JsonArray all = installments(f);
        return all.size() == 0 ? 0 : all.get(0).getAsJsonObject().get("valorPagamento").getAsDouble();
    }

    private static LocalDate nextDue(JsonObject f) {
        JsonArray all = installments(f);
        return all.size() == 0 ? LocalDate.now().plusMonths(1)
                : LocalDate.parse(all.get(0).getAsJsonObject().get("dataVencimento").getAsString(), PaymentsEndpoints.BR);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Why a new emergency negotiation is refused: no such contract, or one already in force; null when none. */
    private static Answer refused(Call call, JsonObject f) {
        if (f == null) {
            return noContract(call);
        }
        if (!f.has("negociacaoEmergencial")) {
            return null;
        }
        JsonObject n = f.getAsJsonObject("negociacaoEmergencial");
        return Answer.error(422, "O contrato já possui uma negociação emergencial vigente: " + n.get("descricaoNegociacao").getAsString());
    }

    private static Answer pauseEligibility(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        Answer refused = refused(call, f);
        if (refused != null) {
            return refused;
        }
        double installment = current(f);
        JsonObject o = new JsonObject();
        o.addProperty("qtdMaxMesesConcedidos", Math.min(PAUSE_MAX_MONTHS, f.get("prazoRemanescente").getAsInt() - 1));
        o.addProperty("qtdMinMesesConcedidos", PAUSE_MIN_MONTHS);
        o.addProperty("valorDividaTotal", f.get("saldoDevedor").getAsDouble());
        o.addProperty("valorMaximoPrestacao", installment);
        o.addProperty("valorMinimoPrestacao", 0.0);
        o.addProperty("valorPrestacaoAtual", installment);
        return Answer.json(200, o);
    }

    /** Body {qtdMesesPausa}: the paused installments go to the balance and are spread over the remaining term. */
    private static Answer pause(Call call, boolean effect) {
        JsonObject f = PaymentsEndpoints.financing(call);
        Answer refused = refused(call, f);
        if (refused != null) {
            return refused;
        }
        JsonObject body = call.json();
        int months = body.has("qtdMesesPausa") && !body.get("qtdMesesPausa").isJsonNull() ? body.get("qtdMesesPausa").getAsInt() : 0;
        int term = f.get("prazoRemanescente").getAsInt();
        int max = Math.min(PAUSE_MAX_MONTHS, term - 1);
        if (months < PAUSE_MIN_MONTHS || months > max) {
            return Answer.error(422, "A quantidade de meses da pausa deve estar entre " + PAUSE_MIN_MONTHS + " e " + max);
        }
        double balance = f.get("saldoDevedor").getAsDouble();
        double installment = current(f);
        double newBalance = round(balance + installment * months);
        int remaining = term - months;
        double newInstallment = round(installment * newBalance / balance);
        LocalDate first = nextDue(f);
        JsonObject o = new JsonObject();
        o.addProperty("qtdMinMesesConcedidos", months);
        o.addProperty("valorSaldoDevedorPosPausa", newBalance);
        o.addProperty("valorPrestacaoPosPausa", newInstallment);
        o.addProperty("valorDividaTotal", balance);
        o.addProperty("valorPrestacaoAtual", installment);
        o.addProperty("prazoRemanescente", remaining);
        if (!effect) {
            o.addProperty("valorSimulado", Math.round(newInstallment));
            o.addProperty("qtdMesesConcedidos", months);
            JsonArray charges = new JsonArray();
            for (int i = 0; i < months; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("dataVencimentoEncargo", first.plusMonths(i).format(USA));
                c.addProperty("valorEncargoTotal", installment);
                c.addProperty("valorPago", 0.0);
                c.addProperty("valorIncorporado", installment);
                charges.add(c);
            }
            o.add("proximosEncargos", charges);
            return Answer.json(200, o);
        }
        o.addProperty("valorPrestacaoSimulada", newInstallment);
        o.addProperty("dataEfetivacao", LocalDate.now().format(USA));
        startNegotiation(f, 1, "PAUSA ESTENDIDA DE " + months + " MESES", newInstallment, first, first.plusMonths(months - 1), balance, term);
        f.addProperty("saldoDevedor", newBalance);
        f.addProperty("prazoRemanescente", remaining);
        return Answer.json(200, o);
    }

    /** Keeps the negotiation and what the contract was before it, so that a cancellation can restore it. */
    private static void startNegotiation(JsonObject f, int type, String description, double installment,
                                         LocalDate start, LocalDate end, double balance, int term) {
        JsonObject n = new JsonObject();
        n.addProperty("valorPrestacao", installment);
        n.addProperty("tipoNegociacao", type);
        n.addProperty("dataInicioNegociacao", start.format(USA));
        n.addProperty("dataFimNegociacao", end.format(USA));
        n.addProperty("descricaoNegociacao", description);
        n.addProperty("saldoAnterior", balance);
        n.addProperty("prazoAnterior", term);
        f.add("negociacaoEmergencial", n);
    }

    private static Answer negotiation(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        if (f == null) {
            return noContract(call);
        }
        if (!f.has("negociacaoEmergencial")) {
            return Answer.error(404, "Não há negociação emergencial vigente para o contrato");
        }
        JsonObject n = f.getAsJsonObject("negociacaoEmergencial").deepCopy();
        n.remove("saldoAnterior");
        n.remove("prazoAnterior");
        return Answer.json(200, n);
    }

    /** Ends the negotiation: the balance and term go back to what they were, and the next due date is the next open installment's. */
    private static Answer cancel(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        if (f == null) {
            return noContract(call);
        }
        if (!f.has("negociacaoEmergencial")) {
            return Answer.error(422, "Não há negociação emergencial vigente para cancelar");
        }
        JsonObject n = f.getAsJsonObject("negociacaoEmergencial");
        f.add("saldoDevedor", n.get("saldoAnterior"));
        f.add("prazoRemanescente", n.get("prazoAnterior"));
        f.remove("negociacaoEmergencial");
        JsonObject o = new JsonObject();
        o.addProperty("dataProximoVencimento", nextDue(f).format(USA));
        return Answer.json(200, o);
    }

    /** The partial payment's period: 6 months, or the remaining term when shorter. */
    private static int pppPeriod(JsonObject f) {
        return Math.min(PAUSE_MAX_MONTHS, f.get("prazoRemanescente").getAsInt());
    }

    /** The installment may go down to half of the current one, for the partial payment's period. */
    private static Answer pppEligibility(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        Answer refused = refused(call, f);
        if (refused != null) {
            return refused;
        }
        double installment = current(f);
        JsonObject o = new JsonObject();
        o.addProperty("qtdeMinMesesConcedido", pppPeriod(f));
        o.addProperty("qtdeMaxMesesConcedido", pppPeriod(f));
        o.addProperty("valorMinimoPrestacao", round(installment * 0.25));
        o.addProperty("valorMedioPrestacao", round(installment * 0.375));
        o.addProperty("valorMaximoPrestacao", round(installment * 0.5));
        o.addProperty("valorPrestacaoAtual", installment);
        return Answer.json(200, o);
    }

    /** Body {valorPrestacao}: between half of the current installment and the current one; the rest goes to the balance. */
    private static Answer pppEffect(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        Answer refused = refused(call, f);
        if (refused != null) {
            return refused;
        }
        String amountText = text(call.json(), "valorPrestacao");
        double installment = current(f);
        double amount = amountText == null ? -1 : Double.parseDouble(amountText);
        if (amount < round(installment * 0.5) || amount >= installment) {
            return Answer.error(422, String.format(Locale.ROOT, "O valor da prestação deve estar entre %.2f e %.2f", round(installment * 0.5), installment));
        }
        double balance = f.get("saldoDevedor").getAsDouble();
        int term = f.get("prazoRemanescente").getAsInt();
        LocalDate first = nextDue(f);
        int period = pppPeriod(f);
        startNegotiation(f, 2, "PAGAMENTO PARCIAL DA PRESTAÇÃO", amount, first, first.plusMonths(period - 1), balance, term);
        f.addProperty("saldoDevedor", round(balance + (installment - amount) * period));
        return Answer.json(200, new JsonObject());
    }

    /** The open installments due before the financing's reference date, as the app counts them. */
    private static JsonArray overdue(JsonObject f) {
        JsonArray late = new JsonArray();
        LocalDate reference = LocalDate.parse(f.get("dataReferencia").getAsString(), PaymentsEndpoints.BR);
        for (JsonElement e : installments(f)) {
            JsonObject p = e.getAsJsonObject();
            if (LocalDate.parse(p.get("dataVencimento").getAsString(), PaymentsEndpoints.BR).isBefore(reference)) {
                late.add(p);
            }
        }
        return late;
    }

    private static double total(JsonArray late) {
        double sum = 0;
        for (JsonElement e : late) {
            sum += e.getAsJsonObject().get("valorPagamento").getAsDouble();
        }
        return round(sum);
    }

    private static Answer incorporationEligibility(Call call) {
        JsonObject f = PaymentsEndpoints.financing(call);
        if (f == null) {
            return noContract(call);
        }
        JsonArray late = overdue(f);
        if (late.size() == 0) {
            return Answer.error(422, "O contrato não possui prestações em atraso para incorporar");
        }
        double total = total(late);
        double balance = f.get("saldoDevedor").getAsDouble();
        JsonArray items = new JsonArray();
        for (JsonElement e : late) {
            JsonObject p = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            i.addProperty("dataVencimento", LocalDate.parse(p.get("dataVencimento").getAsString(), PaymentsEndpoints.BR).format(USA));
            i.addProperty("valorLiquido", p.get("valorPagamento").getAsDouble());
            i.addProperty("valorDiferenca", 0.0);
            i.addProperty("valorAPagar", p.get("valorPagamento").getAsDouble());
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("qtdeEncargosEmAtraso", late.size());
        o.addProperty("valorTotalEmAtraso", total);
        o.addProperty("valorDiferencasDePrestacao", 0.0);
        o.addProperty("saldoDevedor", balance);
        o.addProperty("dividaTotal", round(balance + total));
        o.addProperty("valorMinimoEntrada", round(total * MIN_INPUT_SHARE));
        o.addProperty("valorGarantia", round(balance * 1.5));
        o.addProperty("valorTotalEncargosEmAtraso", total);
        o.add("prestacoesEmAtraso", items);
        return Answer.json(200, o);
    }

    /** valorEntrada from the query (simulation) or the body (effecting): the rest of the overdue total goes to the balance. */
    private static Answer incorporation(Call call, String inputText, boolean effect) {
        JsonObject f = PaymentsEndpoints.financing(call);
        if (f == null) {
            return noContract(call);
        }
        JsonArray late = overdue(f);
        if (late.size() == 0) {
            return Answer.error(422, "O contrato não possui prestações em atraso para incorporar");
        }
        double total = total(late);
        double input = inputText == null ? -1 : Double.parseDouble(inputText);
        if (input < round(total * MIN_INPUT_SHARE) || input > total) {
            return Answer.error(422, String.format(Locale.ROOT, "O valor de entrada deve estar entre %.2f e %.2f", round(total * MIN_INPUT_SHARE), total));
        }
        double balance = f.get("saldoDevedor").getAsDouble();
        double incorporated = round(total - input);
        int term = f.get("prazoRemanescente").getAsInt();
        if (!effect) {
            JsonObject o = new JsonObject();
            o.addProperty("valorTotalEmAtraso", total);
            o.addProperty("valorEntrada", input);
            o.addProperty("valorIncorporado", incorporated);
            o.addProperty("novoSaldoDevedor", round(balance + incorporated));
            o.addProperty("valorEncargoPrevisto", round(current(f) * (balance + incorporated) / balance));
            o.addProperty("dataIncorporacaoDe", LocalDate.parse(late.get(0).getAsJsonObject().get("dataVencimento").getAsString(), PaymentsEndpoints.BR).format(USA));
            o.addProperty("dataIncorporacaoAte", LocalDate.parse(late.get(late.size() - 1).getAsJsonObject().get("dataVencimento").getAsString(), PaymentsEndpoints.BR).format(USA));
            o.addProperty("prazoRemanescente", term);
            return Answer.json(200, o);
        }
        f.addProperty("saldoDevedor", round(balance + incorporated));
        JsonArray open = new JsonArray();
        for (JsonElement e : installments(f)) {
            if (!late.contains(e)) {
                open.add(e);
            }
        }
        f.add("prestacoes", open);
        LocalDate due = LocalDate.now().plusDays(3);
        String id = call.pathParams.get("id");
        String value = String.format(Locale.ROOT, "%010d", Math.round(input * 100));
        String digits = String.format(Locale.ROOT, "%025d", Math.floorMod((long) (id + due).hashCode(), 1_000_000_000_000L));
        JsonObject boleto = new JsonObject();
        boleto.addProperty("dataVencimento", due.format(USA));
        boleto.addProperty("valorDocumento", input);
        boleto.addProperty("codigoBarras", "1049" + value + digits);
        boleto.addProperty("linhaDigitavel", "10490" + digits.substring(0, 20) + " " + value);
        return Answer.json(200, boleto);
    }
}
