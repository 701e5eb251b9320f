/*
 * Records one call's direction and number, turns them into a diary event code, and defines
 * equality on both fields so CallDiary's set can match beans.
 */
package com.jalbebex.fmhs.location.diary;

public class PhoneCallBean {

  private boolean mIsOutgoing;
  private String mPhoneNumber;

  public boolean isOutgoing() {
    return mIsOutgoing;
  }

  public void setOutgoing(boolean outgoing) {
    mIsOutgoing = outgoing;
  }

  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    mPhoneNumber = phoneNumber;
  }

  /**
   * Picks a fixed code from the direction and whether a device is connected. Outgoing gives 3 or
   * 13 and incoming gives 2 or 11; for example, incoming with no device gives 11.
   */
  public int getEventType(boolean isThereAConnectedDevice) {
    if (mIsOutgoing) {
      return isThereAConnectedDevice ? 3 : 13;
    } // else:
    return isThereAConnectedDevice ? 2 : 11;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof PhoneCallBean) {
      PhoneCallBean phoneCallBean = (PhoneCallBean) object;

      String phoneNumber = phoneCallBean.getPhoneNumber();

      boolean sameOutgoingStatus = phoneCallBean.isOutgoing() == mIsOutgoing;

      // Two null numbers count as equal, while a null on one side only does not. Non-null numbers
      // must match exactly, case included.
      boolean bothPhoneNumbersAreNull = mPhoneNumber == null && phoneNumber == null;
      boolean bothPhoneNumbersAreNotNullAndEqualStrings = (phoneNumber != null) && phoneNumber.equals(mPhoneNumber);
      boolean samePhoneNumber = bothPhoneNumbersAreNull || bothPhoneNumbersAreNotNullAndEqualStrings;

      return sameOutgoingStatus && samePhoneNumber;
    } else {
      return false;
    }
  }
}
