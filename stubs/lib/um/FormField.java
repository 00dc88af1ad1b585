// Stand-in for a form field key enum (renamed; its class is not in the source), only the members this project calls.
package um;
public enum FormField { Name, LastName, AMKA, Category, Height, CountryOrCity, DaysOfWeek, Rate }
