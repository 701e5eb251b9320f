package settingsitems

/**
 * One organisation invitation pending for the user, as ChangeTenant lists them.
 */
class UserEnterpriseDto
