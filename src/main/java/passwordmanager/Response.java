/*
 * Carries one result's numeric code, status text and failure reason through setters and getters;
 * failureReason starts as an empty string, so it reads "" rather than null until set.
 */
package passwordmanager;

// What VPB_EXECUTESQL reports of one statement
public class Response {

    private int code;
    private String status;
    private String failureReason = "";

    public void setCode(int P_Code) {
        code = P_Code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String P_Status) {
        status = P_Status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String P_FailureReason) {
        failureReason = P_FailureReason;
    }
}
