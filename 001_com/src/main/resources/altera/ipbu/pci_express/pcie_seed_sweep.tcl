# Compiles the example project with a sweep of fitter seeds.
set project &lt;quartus_project_name_no_extension&gt;
set RequiredFmax 250
set QtEffort 1
