/*
 * Holds one card top-up request: the card PIN, serial, carrier type, face value and a note, plus
 * merchant and API credential fields set by their initializers. Its getters line up with the query
 * parameters of RequestAPI.napTheGet, and the string forms of card type and price supply that
 * method's two string parameters.
 */
package com.dalrolio.tooly88.api;

public class NapThe {

    private String pin;
    private String seri;
    private int card_type;  // loại nhà mạng
    private int price_guest;
    private String note; // số điện thoại
    /**
     * Merchant id and the two credentials have no setters, so every instance carries these
     * initializer values.
     */
    private int merchant_id = 0;
    private String api_user = "API_USER_PLACEHOLDER";
    private String api_password = "API_PASSWORD_PLACEHOLDER";
    private String card_type_str;
    /**
     * The constructor does not set status, so it stays 0 until setStatus is called.
     */
    private int status;

    public NapThe(int card_type, int price_guest, String pin, String seri, String note) {
        this.card_type = card_type;
        this.price_guest = price_guest;
        this.pin = pin;
        this.seri = seri;
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApi_user() {
        return api_user;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public String getApi_password() {
        return api_password;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSeri() {
        return seri;
    }

    public void setSeri(String seri) {
        this.seri = seri;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getCardTypeString(){
        // Gives card_type as a decimal string, e.g. 1 becomes "1", to match the String card_type
        // query parameter.
        return card_type+"";
    }

    public String getCard_type_str() {
        return card_type_str;
    }

    public void setCard_type_str(String card_type_str) {
        this.card_type_str = card_type_str;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getPrice_guest() {
        return price_guest;
    }

    /**
     * Same conversion for price_guest, e.g. 50000 becomes "50000".
     */
    public String getPriceGuestString(){
        return price_guest+"";
    }
    public void setPrice_guest(int price_guest) {
        this.price_guest = price_guest;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
