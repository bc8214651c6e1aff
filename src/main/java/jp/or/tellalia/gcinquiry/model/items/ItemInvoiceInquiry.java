/*
 * Plain holder for one invoice inquiry row: billing month, previous balance, current amounts,
 * payment date and two capital balances, all kept as strings, with Lombok adding getters and
 * setters.
 */
package jp.or.tellalia.gcinquiry.model.items;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemInvoiceInquiry {
    private String issueMonth = null;           //!< 請求年月
    private String lastMonth = null;            //!< 先月残金
    private String currentMonth = null;         //!< 今月請求額
    private String incomeDate = null;           //!< 入金日付
    private String currentMonthBill = null;     //!< 今月請求額
    private String capitalBalance = null;       //!< 出資金残高
    private String electroCapitalBalance = null; //!< 電子出資金残高

    public ItemInvoiceInquiry() {
    }

    /**
     * All seven parameters are strings assigned in declaration order, so callers must pass them in
     * exactly this sequence; swapped arguments still compile.
     */
    public ItemInvoiceInquiry(String issueMonth,
                              String lastMonth,
                              String currentMonth,
                              String incomeDate,
                              String currentMonthBill,
                              String capitalBalance,
                              String electroCapitalBalance) {
        this.issueMonth = issueMonth;
        this.lastMonth = lastMonth;
        this.currentMonth = currentMonth;
        this.incomeDate = incomeDate;
        this.currentMonthBill = currentMonthBill;
        this.capitalBalance = capitalBalance;
        this.electroCapitalBalance = electroCapitalBalance;
    }

}
